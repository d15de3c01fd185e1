/*
 * Registers a Definition with the scope's registry for each logging and screenshot type, where
 * each Definition builds its instance by filling every constructor argument through resolve() from
 * the same scope. Arguments are passed by name, so each resolved value is matched to its parameter
 * rather than by position.
 */
package app.logging

import app.scope.Definition
import app.scope.ScopeBuilder
import app.startup.StartupModule
import upload.ScreenshotProcessor
import upload.ScreenshotUploader

object LoggingModule : StartupModule {
    override fun install(scope: ScopeBuilder) {
        with(scope) {
            // ChannelElement needs six resolved dependencies, so each of them must already be
            // registered in the scope for this Definition to build.
            registry().register(ChannelElement::class, Definition {
                ChannelElement(
                        gateway = resolve(),
                        appconfig = resolve(),
                        logSink = resolve(),
                        deviceInformation = resolve(),
                        context = resolve(),
                        shiftInformation = resolve())
            })

            registry().register(SessionElement::class, Definition {
                SessionElement(
                        deviceInformation = resolve(),
                        shiftInformation = resolve()
                )
            })

            registry().register(ContentEvent::class, Definition {
                ContentEvent(
                        appconfig = resolve(),
                        context = resolve(),
                        cuesource = resolve())
            })

            // LogBuffer only receives its CueSource here and does not collect cues until its start
            // method is called.
            registry().register(LogBuffer::class, Definition {
                LogBuffer(
                    logcues = resolve()
                )
            })

            registry().register(ScreenshotUploader::class, Definition {
                ScreenshotUploader(
                        customerApiUrlProvider = resolve(),
                        customerInfo = resolve(),
                        imageUploadApi = resolve()
                )
            })

            registry().register(ScreenshotProcessor::class, Definition {
                // ScreenshotProcessor takes no constructor arguments, so its Definition resolves
                // nothing.
                ScreenshotProcessor()
            })
        }
    }
}
