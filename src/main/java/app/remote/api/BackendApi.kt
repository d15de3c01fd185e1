/*
 * Declares the endpoints the app calls on its main backend as Retrofit methods, from whose
 * annotations a Retrofit instance generates the HTTP client. Most methods return an RxJava Maybe:
 * the request runs when something subscribes, and the Maybe then emits the parsed response or
 * signals an error. getAvailableShifts, declineShiftSuspend and applyShiftSuspend are instead
 * coroutine functions that return the body directly. Paths without a leading slash resolve under
 * the base URL's path, while paths with one resolve from the host root, and both forms appear side
 * by side. Several flows reuse one endpoint with different bodies, such as the login calls and the
 * token verification calls.
 */
package app.remote.api

import com.dorderio.android.data.model.Quiz
import com.dorderio.android.data.remote.request.AvatarUploadRequest
import com.dorderio.android.data.remote.request.CreateConversationRequest
import com.dorderio.android.data.remote.request.ELearningLaunchModuleRequest
import com.dorderio.android.data.remote.request.ELearningSignDocumentRequest
import com.dorderio.android.data.remote.request.ELearningStartCourseRequest
import com.dorderio.android.data.remote.request.LoginRequest
import com.dorderio.android.data.remote.request.LoginV1Request
import com.dorderio.android.data.remote.request.QuizAnswersRequest
import com.dorderio.android.data.remote.request.RegisterPushRequest
import com.dorderio.android.data.remote.request.SSOLoginRequest
import com.dorderio.android.data.remote.request.SSOSignupRequest
import com.dorderio.android.data.remote.request.ShiftActionRequest
import com.dorderio.android.data.remote.request.SignupRequest
import com.dorderio.android.data.remote.request.UpdateAgencyProfileRequest
import com.dorderio.android.data.remote.request.UpdateCommonProfileRequest
import com.dorderio.android.data.remote.request.UpdateLanguagesRequest
import com.dorderio.android.data.remote.request.UpdatePhonesRequest
import com.dorderio.android.data.remote.request.UpdatePreferencesRequest
import com.dorderio.android.data.remote.request.UpdateAlroRaRequest
import com.dorderio.android.data.remote.request.UpdateShiftGroupRequest
import com.dorderio.android.data.remote.request.UpdateShiftsRequest
import com.dorderio.android.data.remote.request.UpdateTermsRequest
import com.dorderio.android.data.remote.request.UserAppSettingsRequest
import com.dorderio.android.data.remote.request.VerifyMagicTokenRequest
import com.dorderio.android.data.remote.request.VerifySSOTokenRequest
import com.dorderio.android.data.remote.request.VerifyVerificationTokenRequest
import com.dorderio.android.data.remote.response.ActivityFeedResponse
import com.dorderio.android.data.remote.response.AgencyProfileResponse
import com.dorderio.android.data.remote.response.AgencyResponse
import com.dorderio.android.data.remote.response.AvatarUploadResponse
import com.dorderio.android.data.remote.response.CommonProfileResponse
import com.dorderio.android.data.remote.response.ComplianceBlocksResponse
import com.dorderio.android.data.remote.response.ComplianceExclusionsResponse
import com.dorderio.android.data.remote.response.ComplianceResponse
import com.dorderio.android.data.remote.response.ComplianceTrainingEventsResponse
import com.dorderio.android.data.remote.response.ConversationResponse
import com.dorderio.android.data.remote.response.ConversationsResponse
import com.dorderio.android.data.remote.response.CreateConversationResponse
import com.dorderio.android.data.remote.response.ELearningCourseCertificateResponse
import com.dorderio.android.data.remote.response.ELearningCourseResponse
import com.dorderio.android.data.remote.response.ELearningCoursesResponse
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import com.dorderio.android.data.remote.response.ELearningLaunchModuleResponse
import com.dorderio.android.data.remote.response.ELearningSignDocumentResponse
import com.dorderio.android.data.remote.response.ELearningSignatureTemplateResponse
import com.dorderio.android.data.remote.response.ELearningStartCourseResponse
import com.dorderio.android.data.remote.response.ESignatureImageUrlResponse
import com.dorderio.android.data.remote.response.ESignatureUploadLinkResponse
import com.dorderio.android.data.remote.response.ElearningConflictsResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.InserviceSummaryResponse
import com.dorderio.android.data.remote.response.IotKeysResponse
import com.dorderio.android.data.remote.response.LanguagesResponse
import com.dorderio.android.data.remote.response.LoginResponse
import com.dorderio.android.data.remote.response.LogoutResponse
import com.dorderio.android.data.remote.response.MaintenanceResponse
import com.dorderio.android.data.remote.response.MatchingShiftsDataResponse
import com.dorderio.android.data.remote.response.NotificationsResponse
import com.dorderio.android.data.remote.response.OnlineResponse
import com.dorderio.android.data.remote.response.PhonesResponse
import com.dorderio.android.data.remote.response.PreferencesResponse
import com.dorderio.android.data.remote.response.QuizAnswersResponse
import com.dorderio.android.data.remote.response.QuizAttemptResponse
import com.dorderio.android.data.remote.response.QuizDetailsResponse
import com.dorderio.android.data.remote.response.RequiredVersionResponse
import com.dorderio.android.data.remote.response.AlroRaListResponse
import com.dorderio.android.data.remote.response.AlroRaResponse
import com.dorderio.android.data.remote.response.ShiftGroupResponse
import com.dorderio.android.data.remote.response.ShiftRecommendationAdditionalResponse
import com.dorderio.android.data.remote.response.ShiftRecommendationsResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import com.dorderio.android.data.remote.response.ShiftsResponse
import com.dorderio.android.data.remote.response.SignupResponse
import com.dorderio.android.data.remote.response.TermsResponse
import com.dorderio.android.data.remote.response.UserAppSettingsResponse
import com.dorderio.android.data.remote.response.VerifyTokenResponse
import io.reactivex.Maybe
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the main backend API
 */
interface BackendApi {
    
    /**
     * The leading slash matters here. With a base URL whose path is /api/, this call resolves to
     * /requiredversion on the host, not to /api/requiredversion. The same holds for every path
     * below that starts with a slash.
     */
    @GET("/requiredversion")
    fun getRequiredVersion(): Maybe<RequiredVersionResponse?>

    @GET("/maintenanceinfo")
    fun getMaintenanceInfo(): Maybe<MaintenanceResponse?>

    /**
     * Shares v2/login with the second login overload, so only the serialized SSOLoginRequest body
     * separates this request from a plain v2 login.
     */
    @POST("v2/login")
    fun ssoLogin(@Body request: SSOLoginRequest): Maybe<LoginResponse?>

    /**
     * verifySsoToken, verifyToken and verifyMagicToken all POST to /token/verify and differ only
     * in their request body and the type the reply is parsed into. Only this one reads a
     * VerifyTokenResponse; the other two discard the content into EmptyResponse.
     */
    @POST("/token/verify")
    fun verifySsoToken(@Body request: VerifySSOTokenRequest): Maybe<VerifyTokenResponse?>

    /**
     * The two login methods are Kotlin overloads chosen at compile time by argument type. A
     * LoginV1Request goes to login under the base path, and a LoginRequest goes to v2/login.
     */
    @POST("login")
    fun login(@Body request: LoginV1Request): Maybe<LoginResponse?>

    @POST("v2/login")
    fun login(@Body request: LoginRequest): Maybe<LoginResponse?>

    /**
     * Both arguments are non-null Strings, so both query parameters are always sent.
     */
    @GET("token")
    fun requestToken(@Query("email") email: String, @Query("phoneNumber") phoneNumber: String): Maybe<EmptyResponse?>

    @POST("/token/verify")
    fun verifyToken(@Body request: VerifyVerificationTokenRequest): Maybe<EmptyResponse?>

    @POST("/token/verify")
    fun verifyMagicToken(@Body request: VerifyMagicTokenRequest): Maybe<EmptyResponse?>

    /**
     * agencyId is written into the {agencyId} segment as its decimal text, so 42 yields
     * users/self/agencies/42/preferences. The PUT below writes the same resource and is parsed
     * into the same PreferencesResponse type.
     */
    @GET("users/self/agencies/{agencyId}/preferences")
    fun getAgencyPreferences(@Path("agencyId") agencyId: Int): Maybe<PreferencesResponse?>

    @PUT("users/self/agencies/{agencyId}/preferences")
    fun updateAgencyPreferences(
        @Path("agencyId") agencyId: Int,
        @Body request: UpdatePreferencesRequest
    ): Maybe<PreferencesResponse?>
    /**
     * Same GET and PUT pairing on one agency-scoped path as the preferences calls, with
     * LanguagesResponse as the result of both.
     */
    @GET("users/self/agencies/{agencyId}/profile/languages")
    fun getAgencyLanguages(@Path("agencyId") agencyId: Int): Maybe<LanguagesResponse?>

    @PUT("users/self/agencies/{agencyId}/profile/languages")
    fun updateAgencyLanguages(
        @Path("agencyId") agencyId: Int,
        @Body request: UpdateLanguagesRequest
    ): Maybe<LanguagesResponse?>

    @GET("/users/self/appsettings")
    fun getAppSettings(): Maybe<UserAppSettingsResponse?>

    @PUT("/users/self/appsettings")
    fun updateAppSettings(@Body request: UserAppSettingsRequest): Maybe<UserAppSettingsResponse?>

    /**
     * Unlike most methods here, the emitted type is declared non-null, as it is for the profile,
     * avatar and profile phone calls that follow.
     */
    @GET("users/self/profile")
    fun getCommonProfile(): Maybe<CommonProfileResponse>

    @PUT("users/self/profile")
    fun updateCommonProfile(@Body request: UpdateCommonProfileRequest): Maybe<CommonProfileResponse>

    /**
     * Declaring Response<Void> hands the caller the HTTP status and headers instead of a parsed
     * body. With the Rx adapter, a non-2xx status then arrives as a Response value rather than as
     * an error; only transport failures become errors.
     */
    @DELETE("users/self/avatar")
    fun deleteAvatar(): Maybe<Response<Void>>

    @PUT("users/self/avatar")
    fun uploadAvatar(@Body request: AvatarUploadRequest): Maybe<AvatarUploadResponse>

    @PUT("users/self/profile/phones")
    fun updateProfilePhones(@Body request: UpdatePhonesRequest): Maybe<PhonesResponse>

    @GET("users/self/agencies/{agencyId}/profile")
    fun getAgencyProfile(@Path("agencyId") agencyId: Int): Maybe<AgencyProfileResponse>

    @PUT("users/self/agencies/{agencyId}/profile")
    fun updateAgencyProfile(
        @Path("agencyId") agencyId: Int,
        @Body request: UpdateAgencyProfileRequest
    ): Maybe<AgencyProfileResponse>

    /**
     * Disconnect is a PUT without a body, so the agency id in the path is the only input.
     */
    @PUT("users/self/agencies/{agencyId}/disconnect")
    fun disconnectAgency(@Path("agencyId") agencyId: Int): Maybe<AgencyResponse?>

    /**
     * Takes the same UpdatePhonesRequest as updateProfilePhones but is scoped to one agency
     * through the path, and here the emitted type is nullable.
     */
    @PUT("users/self/agencies/{agencyId}/profile/phones")
    fun updateAgencyPhones(
        @Path("agencyId") agencyId: Int,
        @Body request: UpdatePhonesRequest
    ): Maybe<PhonesResponse?>

    @POST("push")
    fun registerPush(@Body request: RegisterPushRequest): Maybe<EmptyResponse?>


    @POST("logout")
    fun logout(): Maybe<LogoutResponse?>

    /**
     * signUp and ssoSignUp both POST to v2/signup. They are named differently instead of being
     * overloaded, and the server can tell them apart only through the body's content.
     */
    @POST("v2/signup")
    fun signUp(@Body request: SignupRequest): Maybe<SignupResponse?>

    @POST("v2/signup")
    fun ssoSignUp(@Body request: SSOSignupRequest): Maybe<SignupResponse?>

    @GET("/users/self/terms")
    fun getTerms(): Maybe<TermsResponse?>

    /**
     * termsId fills the {termsId} segment to pick the terms entry being updated. The reply reuses
     * TermsResponse, the type getTerms returns.
     */
    @PUT("/users/self/terms/{termsId}")
    fun updateTerms(
        @Path("termsId") termsId: Int,
        @Body request: UpdateTermsRequest
    ): Maybe<TermsResponse?>

    @GET("users/self/feed")
    fun getActivityFeed(): Maybe<ActivityFeedResponse?>

    /**
     * Both parameters are always sent, and a Boolean query value is written as true or false. For
     * example, page 2 with the flag set gives ?nextPage=2&multiShiftNotifications=true.
     */
    @GET("users/self/notifications")
    fun getNotifications(
        @Query("nextPage") nextPage: Int,
        @Query("multiShiftNotifications") multiShiftNotifications: Boolean
    ): Maybe<NotificationsResponse?>

    /**
     * A bodyless POST to the same path that getNotifications reads with GET; the two are told
     * apart by HTTP method alone.
     */
    @POST("users/self/notifications")
    fun markNotificationsRead(): Maybe<EmptyResponse?>

    @GET("conversation")
    fun getConversations(): Maybe<ConversationsResponse?>

    /**
     * conversationId is nullable in Kotlin, but Retrofit rejects a null path value with an
     * IllegalArgumentException while building the request. A non-null id is therefore required in
     * practice.
     */
    @GET("conversation/{conversationId}")
    fun getConversation(@Path("conversationId") conversationId: String?): Maybe<ConversationResponse?>

    @GET("conversation/keys")
    fun getConversationKeys(): Maybe<IotKeysResponse?>

    @POST("conversation")
    fun createConversation(@Body request: CreateConversationRequest): Maybe<CreateConversationResponse?>

    @GET("users/self/compliance/exclusions")
    fun getComplianceExclusions(): Maybe<ComplianceExclusionsResponse?>

    /**
     * These compliance reads pass agencyId as a query parameter rather than a path segment, so 7
     * gives users/self/compliance/doh?agencyId=7.
     */
    @GET("users/self/compliance/doh")
    fun getDohCompliance(@Query("agencyId") agencyId: Int): Maybe<ComplianceResponse?>

    @GET("users/self/compliance/blocks")
    fun getComplianceBlocks(@Query("agencyId") agencyId: Int): Maybe<ComplianceBlocksResponse?>

    @GET("users/self/compliance/training/event")
    fun getComplianceTrainingEvents(@Query("agencyId") agencyId: Int): Maybe<ComplianceTrainingEventsResponse?>

    @GET("users/self/compliance/inservice/summary")
    fun getInserviceSummary(@Query("agencyId") agencyId: Int): Maybe<InserviceSummaryResponse?>

    /**
     * When preferredLanguage is null, Retrofit skips the argument and the URL carries no
     * preferredLanguage parameter at all.
     */
    @GET("users/self/elearning/courses")
    fun getELearningCourses(@Query("preferredLanguage") preferredLanguage: String?): Maybe<ELearningCoursesResponse?>

    /**
     * getCourse, startCourse and deleteCourse address one course path with GET, PUT and DELETE.
     * Here getExpired is always sent, while preferredLanguage is dropped when null.
     */
    @GET("users/self/elearning/courses/{courseId}")
    fun getCourse(
        @Path("courseId") courseId: Int,
        @Query("preferredLanguage") preferredLanguage: String?,
        @Query("getExpired") getExpired: Boolean
    ): Maybe<ELearningCourseResponse?>

    @PUT("users/self/elearning/courses/{courseId}")
    fun startCourse(
        @Path("courseId") courseId: Int,
        @Body request: ELearningStartCourseRequest
    ): Maybe<ELearningStartCourseResponse?>

    @DELETE("users/self/elearning/courses/{courseId}")
    fun deleteCourse(@Path("courseId") courseId: Int): Maybe<EmptyResponse?>

    /**
     * agencyUuid is left out of the query when null. asLink is always sent, as true or false.
     */
    @GET("users/self/elearning/courses/{courseId}/certificate")
    fun getCourseCertificate(
        @Path("courseId") courseId: Int,
        @Query("agencyUuid") agencyUuid: String?,
        @Query("asLink") asLink: Boolean
    ): Maybe<ELearningCourseCertificateResponse?>

    @GET("users/self/elearning/courses/{courseId}/signtemplate")
    fun getSignTemplate(
        @Path("courseId") courseId: Int,
        @Query("agencyUuid") agencyUuid: String?
    ): Maybe<ELearningSignatureTemplateResponse?>

    @POST("users/self/elearning/courses/{courseId}/sign")
    fun signDocument(
        @Path("courseId") courseId: Int,
        @Body request: ELearningSignDocumentRequest
    ): Maybe<ELearningSignDocumentResponse?>

    /**
     * Shares /users/self/signature with getSignatureImageUrl. A bodyless PUT is parsed into
     * ESignatureUploadLinkResponse and the GET into ESignatureImageUrlResponse, so only the HTTP
     * method separates the two.
     */
    @PUT("/users/self/signature")
    fun createSignatureUploadLink(): Maybe<ESignatureUploadLinkResponse?>

    @GET("/users/self/signature")
    fun getSignatureImageUrl(): Maybe<ESignatureImageUrlResponse?>

    /**
     * The review result is parsed straight into the Quiz model rather than a response wrapper,
     * unlike getQuizDetails, which reads the same quiz path without the review suffix.
     */
    @GET("/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}/review")
    fun getQuizReview(
        @Path("courseId") courseId: Int,
        @Path("moduleId") moduleId: Int,
        @Path("quizId") quizId: Int
    ): Maybe<Quiz?>

    @GET("/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}")
    fun getQuizDetails(
        @Path("courseId") courseId: Int,
        @Path("moduleId") moduleId: Int,
        @Path("quizId") quizId: Int
    ): Maybe<QuizDetailsResponse?>

    /**
     * PUTs to the same path that getQuizDetails reads with GET. startQuizAttempt below POSTs to
     * the module's quiz path, which has no quiz id segment, whereas this call and getQuizDetails
     * both need one.
     */
    @PUT("/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz/{quizId}")
    fun submitQuizAnswers(
        @Path("courseId") courseId: Int,
        @Path("moduleId") moduleId: Int,
        @Path("quizId") quizId: Int,
        @Body request: QuizAnswersRequest
    ): Maybe<QuizAnswersResponse?>

    @POST("/users/self/elearning/courses/{courseId}/modules/{moduleId}/quiz")
    fun startQuizAttempt(@Path("courseId") courseId: Int, @Path("moduleId") moduleId: Int): Maybe<QuizAttemptResponse?>

    /**
     * launchModule and exitModule POST to sibling launch and exit paths for the same course and
     * module ids, and only launchModule sends a body.
     */
    @POST("users/self/elearning/courses/{courseId}/modules/{moduleId}/launch")
    fun launchModule(
        @Path("courseId") courseId: Int,
        @Path("moduleId") moduleId: Int,
        @Body request: ELearningLaunchModuleRequest
    ): Maybe<ELearningLaunchModuleResponse?>

    @POST("users/self/elearning/courses/{courseId}/modules/{moduleId}/exit")
    fun exitModule(
        @Path("courseId") courseId: Int,
        @Path("moduleId") moduleId: Int
    ): Maybe<ELearningExitModuleResponse?>

    @GET("users/self/elearning/conflicts")
    fun getELearningConflicts(): Maybe<ElearningConflictsResponse?>

    @GET("/users/self/feedbackcaregiver/recent")
    fun getRecentAlroRa(): Maybe<AlroRaListResponse?>

    /**
     * The Kotlin parameter is named termsId but fills the {feedbackId} segment, because Retrofit
     * matches on the annotation's name, not the parameter's.
     */
    @GET("/users/self/feedbackcaregiver/{feedbackId}")
    fun getAlroRa(@Path("feedbackId") termsId: Int): Maybe<AlroRaResponse?>

    /**
     * Same path as getAlroRa, written with a PUT. The reply is parsed into EmptyResponse, so a
     * caller observes only success or failure.
     */
    @PUT("/users/self/feedbackcaregiver/{feedbackId}")
    fun updateAlroRa(
        @Path("feedbackId") termsId: Int,
        @Body updateFeedbackCaregiver: UpdateAlroRaRequest
    ): Maybe<EmptyResponse?>

    /**
     * All five query parameters are non-null Strings and are always sent. agencyId is a String
     * here, while the agency and compliance calls above take it as an Int.
     */
    @GET("/users/self/shiftfeed")
    fun getMatchingShifts(
        @Query("agencyId") agencyId: String,
        @Query("gender") gender: String,
        @Query("dayOfTheWeek") dayOfTheWeek: String,
        @Query("preferences") preferences: String,
        @Query("timezone") timezone: String
    ): Maybe<MatchingShiftsDataResponse?>

    /**
     * A coroutine variant: it suspends until the body is parsed and throws rather than emitting an
     * error, for instance an HttpException on a non-2xx status. The dates and byClient Booleans
     * are nullable, so passing null leaves them out of the query. The Kotlin parameter getDates is
     * sent under the name dates.
     */
    @GET("/users/self/availableshifts")
    suspend fun getAvailableShifts(
        @Query("agencyId") agencyId: String,
        @Query("gender") gender: String,
        @Query("dayOfTheWeek") dayOfTheWeek: String,
        @Query("preferences") preferences: String,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("nextPage") nextPage: String,
        @Query("dates") getDates: Boolean?,
        @Query("timezone") timezone: String,
        @Query("byClient") byClient: Boolean?
    ): ShiftRecommendationsResponse?

    @GET("/users/self/availableshifts/{shiftId}")
    fun getAvailableShift(@Path("shiftId") shiftId: Int): Maybe<ShiftRecommendationAdditionalResponse?>

    /**
     * Every query parameter is nullable, and any null one is dropped. If only yearMonth is set,
     * the request carries just that one parameter.
     */
    @GET("users/self/shifts")
    fun getShifts(
        @Query("yearMonth") yearMonth: String?,
        @Query("groupBy") groupBy: String?,
        @Query("tz") tz: String?,
        @Query("status") status: String?
    ): Maybe<ShiftsResponse?>

    /**
     * related is omitted when null, while preferences, feedbacks, languages and invited are always
     * sent as true or false.
     */
    @GET("users/self/shifts/{shiftId}")
    fun getShift(
        @Path("shiftId") shiftId: Int,
        @Query("related") related: String?,
        @Query("preferences") preferences: Boolean,
        @Query("feedbacks") feedbacks: Boolean,
        @Query("languages") languages: Boolean,
        @Query("invited") invited: Boolean
    ): Maybe<ShiftResponse?>

    /**
     * The bulk call uses the updateShifts path with an UpdateShiftsRequest body, while
     * markShiftRead below marks a single shift by its path id and sends no body.
     */
    @PUT("users/self/updateShifts/read")
    fun markShiftsRead(@Body request: UpdateShiftsRequest): Maybe<EmptyResponse?>

    @PUT("users/self/shifts/{shiftId}/read")
    fun markShiftRead(@Path("shiftId") shiftId: Int): Maybe<ShiftResponse?>

    /**
     * declineShiftSuspend and declineShift hit the same endpoint with the same arguments. The
     * suspend form returns a non-null ShiftResponse and throws on failure, while the Rx form
     * delivers its result or error through a Maybe.
     */
    @PUT("users/self/shifts/{shiftId}/decline")
    suspend fun declineShiftSuspend(
        @Path("shiftId") shiftId: Int,
        @Body request: ShiftActionRequest
    ): ShiftResponse

    @PUT("users/self/shifts/{shiftId}/decline")
    fun declineShift(
        @Path("shiftId") shiftId: Int,
        @Body request: ShiftActionRequest
    ): Maybe<ShiftResponse?>

    /**
     * unapply, decline and apply share the shape shifts/{shiftId}/action with a ShiftActionRequest
     * body, and each parses the reply into ShiftResponse.
     */
    @PUT("users/self/shifts/{shiftId}/unapply")
    fun unapplyShift(
        @Path("shiftId") shiftId: Int,
        @Body request: ShiftActionRequest
    ): Maybe<ShiftResponse?>

    /**
     * Same pairing as the decline methods: applyShiftSuspend and applyShift target one endpoint
     * and differ only in calling style and in the nullability of the result.
     */
    @PUT("users/self/shifts/{shiftId}/apply")
    suspend fun applyShiftSuspend(
        @Path("shiftId") shiftId: Int,
        @Body request: ShiftActionRequest
    ): ShiftResponse

    @PUT("users/self/shifts/{shiftId}/apply")
    fun applyShift(
        @Path("shiftId") shiftId: Int,
        @Body request: ShiftActionRequest
    ): Maybe<ShiftResponse?>


    @GET("users/self/shiftGroups/{shiftGroupId}")
    fun getShiftGroup(@Path("shiftGroupId") shiftGroupId: Int): Maybe<ShiftGroupResponse?>

    @PUT("users/self/shiftgroups/{shiftGroupId}")
    fun updateShiftGroup(
        @Path("shiftGroupId") shiftGroupId: Int,
        @Body request: UpdateShiftGroupRequest
    ): Maybe<ShiftGroupResponse?>

    /**
     * A bodyless PUT that sends no parameters, with the reply parsed into OnlineResponse.
     */
    @PUT("/users/self/online")
    fun setOnline(): Maybe<OnlineResponse?>
}
