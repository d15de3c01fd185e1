package app.di;

// Android resource identifiers.
public abstract class ResourceIdsGroupD {
    /**
     * From 0x1c to 0x54 the indices run without a gap. Here the decimal values rise by exactly one
     * per field, from 2131558428 to 2131558484.
     */
    public static int res7f0d001c = 2131558428;
    public static int res7f0d001d = 2131558429;
    public static int res7f0d001e = 2131558430;
    public static int res7f0d001f = 2131558431;
    public static int res7f0d0020 = 2131558432;
    public static int res7f0d0021 = 2131558433;
    public static int res7f0d0022 = 2131558434;
    public static int res7f0d0023 = 2131558435;
    public static int res7f0d0024 = 2131558436;
    public static int res7f0d0025 = 2131558437;
    public static int res7f0d0026 = 2131558438;
    public static int res7f0d0027 = 2131558439;
    public static int res7f0d0028 = 2131558440;
    public static int res7f0d0029 = 2131558441;
    public static int res7f0d002a = 2131558442;
    public static int res7f0d002b = 2131558443;
    public static int res7f0d002c = 2131558444;
    public static int res7f0d002d = 2131558445;
    public static int res7f0d002e = 2131558446;
    public static int res7f0d002f = 2131558447;
    public static int res7f0d0030 = 2131558448;
    public static int res7f0d0031 = 2131558449;
    public static int res7f0d0032 = 2131558450;
    public static int res7f0d0033 = 2131558451;
    public static int res7f0d0034 = 2131558452;
    public static int res7f0d0035 = 2131558453;
    public static int res7f0d0036 = 2131558454;
    public static int res7f0d0037 = 2131558455;
    public static int res7f0d0038 = 2131558456;
    public static int res7f0d0039 = 2131558457;
    public static int res7f0d003a = 2131558458;
    public static int res7f0d003b = 2131558459;
    public static int res7f0d003c = 2131558460;
    public static int res7f0d003d = 2131558461;
    public static int res7f0d003e = 2131558462;
    public static int res7f0d003f = 2131558463;
    public static int res7f0d0040 = 2131558464;
    public static int res7f0d0041 = 2131558465;
    public static int res7f0d0042 = 2131558466;
    public static int res7f0d0043 = 2131558467;
    public static int res7f0d0044 = 2131558468;
    public static int res7f0d0045 = 2131558469;
    public static int res7f0d0046 = 2131558470;
    public static int res7f0d0047 = 2131558471;
    public static int res7f0d0048 = 2131558472;
    public static int res7f0d0049 = 2131558473;
    public static int res7f0d004a = 2131558474;
    public static int res7f0d004b = 2131558475;
    public static int res7f0d004c = 2131558476;
    public static int res7f0d004d = 2131558477;
    public static int res7f0d004e = 2131558478;
    public static int res7f0d004f = 2131558479;
    public static int res7f0d0050 = 2131558480;
    public static int res7f0d0051 = 2131558481;
    public static int res7f0d0052 = 2131558482;
    public static int res7f0d0053 = 2131558483;
    public static int res7f0d0054 = 2131558484;
    /**
     * After 0x54 the next index is 0x5b. 0x5b = 91 gives 2131558491, so the decimal value jumps by
     * 7 here rather than 1.
     */
    public static int res7f0d005b = 2131558491;
    public static int res7f0d006c = 2131558508;
    public static int res7f0d006d = 2131558509;
    public static int res7f0d006e = 2131558510;
    public static int res7f0d006f = 2131558511;
    public static int res7f0d0070 = 2131558512;
    public static int res7f0d0071 = 2131558513;
    /**
     * 0x72 is skipped between 0x71 and 0x73, so the values go 2131558513 then 2131558515.
     * Inserting a field here must use the index its resource actually has, not the next free
     * number.
     */
    public static int res7f0d0073 = 2131558515;
    public static int res7f0d0074 = 2131558516;
    public static int res7f0d0075 = 2131558517;
    public static int res7f0d0076 = 2131558518;
    public static int res7f0d0077 = 2131558519;
    public static int res7f0d0078 = 2131558520;
    public static int res7f0d0079 = 2131558521;
    public static int res7f0d007a = 2131558522;
    public static int res7f0d007b = 2131558523;
    public static int res7f0d007c = 2131558524;
    public static int res7f0d007d = 2131558525;
    public static int res7f0d007e = 2131558526;
    public static int res7f0d007f = 2131558527;
    public static int res7f0d0080 = 2131558528;
    public static int res7f0d0081 = 2131558529;
    public static int res7f0d0082 = 2131558530;
    public static int res7f0d0083 = 2131558531;
    public static int res7f0d0084 = 2131558532;
    public static int res7f0d0085 = 2131558533;
    public static int res7f0d0086 = 2131558534;
    public static int res7f0d0087 = 2131558535;
    public static int res7f0d0088 = 2131558536;
    public static int res7f0d0089 = 2131558537;
    public static int res7f0d008a = 2131558538;
    public static int res7f0d008d = 2131558541;
    public static int res7f0d008e = 2131558542;
    public static int res7f0d008f = 2131558543;
    public static int res7f0d0090 = 2131558544;
    public static int res7f0d0091 = 2131558545;
    public static int res7f0d0093 = 2131558547;
    public static int res7f0d0094 = 2131558548;
    public static int res7f0d0095 = 2131558549;
    public static int res7f0d0096 = 2131558550;
    public static int res7f0d0097 = 2131558551;
    public static int res7f0d0098 = 2131558552;
    public static int res7f0d0099 = 2131558553;
    public static int res7f0d009a = 2131558554;
    public static int res7f0d009b = 2131558555;
    public static int res7f0d009c = 2131558556;
    public static int res7f0d009d = 2131558557;
    public static int res7f0d009e = 2131558558;
    public static int res7f0d009f = 2131558559;
    public static int res7f0d00a0 = 2131558560;
    public static int res7f0d00a1 = 2131558561;
    public static int res7f0d00a2 = 2131558562;
    public static int res7f0d00a3 = 2131558563;
    public static int res7f0d00a4 = 2131558564;
    public static int res7f0d00a5 = 2131558565;
    public static int res7f0d00a6 = 2131558566;
    public static int res7f0d00a7 = 2131558567;
    public static int res7f0d00a8 = 2131558568;
    public static int res7f0d00a9 = 2131558569;
    public static int res7f0d00aa = 2131558570;
    public static int res7f0d00ab = 2131558571;
    public static int res7f0d00ac = 2131558572;
    public static int res7f0d00ad = 2131558573;
    public static int res7f0d00ae = 2131558574;
    public static int res7f0d00af = 2131558575;
    public static int res7f0d00b0 = 2131558576;
    public static int res7f0d00b1 = 2131558577;
    public static int res7f0d00b2 = 2131558578;
    public static int res7f0d00b3 = 2131558579;
    public static int res7f0d00b4 = 2131558580;
    public static int res7f0d00b5 = 2131558581;
    public static int res7f0d00b6 = 2131558582;
    public static int res7f0d00b7 = 2131558583;
    public static int res7f0d00b8 = 2131558584;
    public static int res7f0d00b9 = 2131558585;
    public static int res7f0d00ba = 2131558586;
    public static int res7f0d00bb = 2131558587;
    public static int res7f0d00bc = 2131558588;
    public static int res7f0d00bd = 2131558589;
    public static int res7f0d00be = 2131558590;
    public static int res7f0d00bf = 2131558591;
    public static int res7f0d00c0 = 2131558592;
    public static int res7f0d00c1 = 2131558593;
    public static int res7f0d00c2 = 2131558594;
    public static int res7f0d00c3 = 2131558595;
    public static int res7f0d00c4 = 2131558596;
    public static int res7f0d00c5 = 2131558597;
    public static int res7f0d00c6 = 2131558598;
    public static int res7f0d00c7 = 2131558599;
    public static int res7f0d00c8 = 2131558600;
    /**
     * The indices jump from 0xc8 to 0x137. 0x137 = 311 gives 2131558711, which is 111 above the
     * previous value of 2131558600.
     */
    public static int res7f0d0137 = 2131558711;
    public static int res7f0d013b = 2131558715;
    public static int res7f0d013c = 2131558716;
    public static int res7f0d013d = 2131558717;
    public static int res7f0d013f = 2131558719;
    public static int res7f0d0140 = 2131558720;
    public static int res7f0d0141 = 2131558721;
    public static int res7f0d0142 = 2131558722;
    public static int res7f0d0143 = 2131558723;
    public static int res7f0d0145 = 2131558725;
    public static int res7f0d0146 = 2131558726;
    public static int res7f0d0147 = 2131558727;
    public static int res7f0d0148 = 2131558728;
    public static int res7f0d0149 = 2131558729;
    public static int res7f0d014a = 2131558730;
    public static int res7f0d014b = 2131558731;
    public static int res7f0d014c = 2131558732;
    public static int res7f0d014d = 2131558733;
    public static int res7f0d014f = 2131558735;
    public static int res7f0d0150 = 2131558736;
    public static int res7f0d0151 = 2131558737;
    public static int res7f0d0152 = 2131558738;
    public static int res7f0d0153 = 2131558739;
    public static int res7f0d0154 = 2131558740;
    public static int res7f0d0155 = 2131558741;
    public static int res7f0d0156 = 2131558742;
    public static int res7f0d0157 = 2131558743;
    public static int res7f0d0158 = 2131558744;
    public static int res7f0d015a = 2131558746;
    public static int res7f0d015c = 2131558748;
    public static int res7f0d015d = 2131558749;
    public static int res7f0d015e = 2131558750;
    public static int res7f0d015f = 2131558751;
    public static int res7f0d0160 = 2131558752;
    public static int res7f0d0161 = 2131558753;
    public static int res7f0d0163 = 2131558755;
    public static int res7f0d0164 = 2131558756;
    public static int res7f0d0165 = 2131558757;
    public static int res7f0d0166 = 2131558758;
    public static int res7f0d0168 = 2131558760;
    public static int res7f0d0169 = 2131558761;
    public static int res7f0d016a = 2131558762;
    public static int res7f0d016c = 2131558764;
    public static int res7f0d016d = 2131558765;
    public static int res7f0d016e = 2131558766;
    public static int res7f0d016f = 2131558767;
    public static int res7f0d0172 = 2131558770;
    public static int res7f0d0173 = 2131558771;
    public static int res7f0d0174 = 2131558772;
    /**
     * This is the last field of type 0x0d: 0x176 = 374 gives 2131558774. Values in this class are
     * unique, and each type byte here keeps its own separate numbering.
     */
    public static int res7f0d0176 = 2131558774;
}
