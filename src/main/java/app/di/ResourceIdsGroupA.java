/*
 * Holds drawable resource ids as public static int fields that other code reads by name, in two
 * blocks: fixed integer literals, and aliases that copy their values from the generated R.drawable
 * class. The class is abstract and declares no methods, so it serves only as a namespace for these
 * fields. None of the fields is final, so any code can reassign one, and every later reader then
 * sees the new value.
 */
package app.di;

import com.dorderio.android.R;

// Android resource identifiers.
public abstract class ResourceIdsGroupA {
    /**
     * Each field in this block is set to a fixed integer literal rather than a reference into R,
     * so its value stays the same even if the resource build assigns different ids. The values
     * rise in declaration order but are not contiguous, so code must not step from one field's
     * value to reach another.
     */
    public static int res7f0800bb = 2131230907;
    public static int res7f0800cc = 2131230924;
    public static int res7f0800de = 2131230942;
    public static int res7f0800e6 = 2131230950;
    public static int res7f0800ea = 2131230954;
    public static int res7f0800ee = 2131230958;
    public static int res7f0800f1 = 2131230961;
    public static int res7f0800f5 = 2131230965;
    public static int res7f080101 = 2131230977;
    public static int res7f080103 = 2131230979;
    public static int res7f080107 = 2131230983;
    public static int res7f080112 = 2131230994;
    public static int res7f080113 = 2131230995;
    public static int res7f08011b = 2131231003;
    public static int res7f08013e = 2131231038;
    public static int res7f080140 = 2131231040;
    public static int res7f080141 = 2131231041;
    public static int res7f080142 = 2131231042;
    public static int res7f080143 = 2131231043;
    public static int res7f080155 = 2131231061;
    public static int res7f080159 = 2131231065;
    public static int res7f080162 = 2131231074;
    public static int res7f08017f = 2131231103;
    public static int res7f080183 = 2131231107;
    public static int res7f080185 = 2131231109;
    public static int res7f080186 = 2131231110;
    public static int res7f080187 = 2131231111;
    public static int res7f08018b = 2131231115;
    public static int res7f08018c = 2131231116;
    public static int res7f08018d = 2131231117;
    public static int res7f080190 = 2131231120;
    public static int res7f080198 = 2131231128;
    public static int res7f0801a3 = 2131231139;
    public static int res7f0801a4 = 2131231140;
    public static int res7f0801b1 = 2131231153;
    public static int res7f0801b2 = 2131231154;
    public static int res7f0801b4 = 2131231156;
    public static int res7f0801c5 = 2131231173;
    public static int res7f0801c6 = 2131231174;
    public static int res7f0801c8 = 2131231176;
    public static int res7f0801c9 = 2131231177;
    public static int res7f0801d4 = 2131231188;
    public static int res7f0801d5 = 2131231189;
    public static int res7f0801d6 = 2131231190;
    public static int res7f0801dd = 2131231197;
    public static int res7f0801de = 2131231198;
    /**
     * Being static and non-final, these fields are set once when the class is initialized, on
     * first access to any of its static members, and keep that value unless some code assigns a
     * new one.
     */
    public static int res7f0801df = 2131231199;
    public static int res7f0801e3 = 2131231203;
    public static int res7f0801e5 = 2131231205;
    public static int res7f0801e9 = 2131231209;
    public static int res7f0801ea = 2131231210;
    public static int res7f0801eb = 2131231211;
    public static int res7f0801ec = 2131231212;
    public static int res7f0801ed = 2131231213;
    public static int res7f0801ee = 2131231214;
    public static int res7f0801ef = 2131231215;
    public static int res7f0801f0 = 2131231216;
    public static int res7f0801f1 = 2131231217;
    public static int res7f0801f2 = 2131231218;
    public static int res7f0801fc = 2131231228;
    public static int res7f0801fd = 2131231229;
    public static int res7f0801ff = 2131231231;
    public static int res7f080200 = 2131231232;
    public static int res7f08020f = 2131231247;
    public static int res7f08021b = 2131231259;
    public static int res7f08021d = 2131231261;
    public static int res7f080222 = 2131231266;
    public static int res7f080223 = 2131231267;
    public static int res7f080227 = 2131231271;
    public static int res7f080228 = 2131231272;
    public static int res7f080236 = 2131231286;
    public static int res7f08023b = 2131231291;
    public static int res7f08023c = 2131231292;
    public static int res7f08023d = 2131231293;
    public static int res7f08023e = 2131231294;
    public static int res7f080240 = 2131231296;
    public static int res7f080242 = 2131231298;
    public static int res7f08024a = 2131231306;
    public static int res7f080254 = 2131231316;
    public static int res7f080257 = 2131231319;
    public static int res7f080259 = 2131231321;
    public static int res7f080267 = 2131231335;
    public static int res7f080269 = 2131231337;
    public static int res7f08026e = 2131231342;
    public static int res7f08026f = 2131231343;
    public static int res7f080270 = 2131231344;
    public static int res7f080271 = 2131231345;
    public static int res7f080272 = 2131231346;
    public static int res7f080273 = 2131231347;
    public static int res7f080275 = 2131231349;
    public static int res7f080280 = 2131231360;
    public static int res7f080281 = 2131231361;
    public static int res7f080282 = 2131231362;
    public static int res7f080284 = 2131231364;
    public static int res7f080286 = 2131231366;
    public static int res7f080292 = 2131231378;
    public static int res7f0802d3 = 2131231443;
    public static int res7f080396 = 2131231638;
    public static int res7f08039a = 2131231642;

    // Names the code reads, pointing at the generated resources.
    public static int backgroundDefault = R.drawable.bg_default;
    /**
     * This field and the two beside it use names that differ from their resource names; here
     * bg_header_default becomes backgroundHeaderDefault, so searching for the resource name will
     * not find them.
     */
    public static int backgroundHeaderDefault = R.drawable.bg_header_default;
    public static int backgroundHighlighted = R.drawable.bg_highlighted;
    /**
     * From here on, until the shift icons, each field name matches its resource name exactly. Each
     * value is copied from R.drawable when the class is initialized, so it follows the ids the
     * resource build produces instead of a fixed number.
     */
    public static int bg_cluster_bubble = R.drawable.bg_cluster_bubble;
    public static int bg_filter_selected = R.drawable.bg_filter_selected;
    public static int bg_filter_unselected = R.drawable.bg_filter_unselected;
    public static int ic_commute_driving = R.drawable.ic_commute_driving;
    public static int ic_commute_public = R.drawable.ic_commute_public;
    public static int ic_commute_walking = R.drawable.ic_commute_walking;
    public static int ic_filter_cats = R.drawable.ic_filter_cats;
    public static int ic_filter_dogs = R.drawable.ic_filter_dogs;
    public static int ic_filter_f = R.drawable.ic_filter_f;
    public static int ic_filter_live_ins = R.drawable.ic_filter_live_ins;
    public static int ic_filter_m = R.drawable.ic_filter_m;
    public static int ic_filter_pets = R.drawable.ic_filter_pets;
    public static int ic_filter_smokers = R.drawable.ic_filter_smokers;
    public static int ic_filter_u = R.drawable.ic_filter_u;
    public static int ic_filter_weekdays = R.drawable.ic_filter_weekdays;
    public static int ic_filter_weekends = R.drawable.ic_filter_weekends;
    /**
     * The home marker, the plain marker and the highlighted marker are three distinct ids, and
     * none is derived from another.
     */
    public static int ic_home_marker = R.drawable.ic_home_marker;
    public static int ic_marker = R.drawable.ic_marker;
    public static int ic_marker_highlighted = R.drawable.ic_marker_highlighted;
    /**
     * These come in pairs (subtitle missing and present, video off and on, voice off and on), one
     * id per state, so a two-state control needs both fields of its pair.
     */
    public static int ic_subtitle_missing = R.drawable.ic_subtitle_missing;
    public static int ic_subtitle_present = R.drawable.ic_subtitle_present;
    public static int ic_video_off = R.drawable.ic_video_off;
    public static int ic_video_on = R.drawable.ic_video_on;
    public static int ic_voice_off = R.drawable.ic_voice_off;
    public static int ic_voice_on = R.drawable.ic_voice_on;
    /**
     * The four shift icons again rename their resources, replacing the ic_shift_ prefix with
     * iconShift; for example, iconShiftCancelled holds R.drawable.ic_shift_cancelled.
     */
    public static int iconShiftAssigned = R.drawable.ic_shift_assigned;
    public static int iconShiftCancelled = R.drawable.ic_shift_cancelled;
    public static int iconShiftChanged = R.drawable.ic_shift_changed;
    public static int iconShiftOffered = R.drawable.ic_shift_offered;
}
