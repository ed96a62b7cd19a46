/*
 * Declares fixed int identifiers, one per named item, in ten nested holder classes named after
 * Android resource types: color, dimen, drawable, id, layout, menu, mipmap, raw, string and style.
 * None of it runs code, keeps mutable state or needs calls in any order. Other code reads a
 * constant such as R_2.dimen._10sdp and passes the int on. Within a class every constant shares
 * the same upper 16 bits. The lower 16 bits rise in the string order of the names, so a value
 * comes from the name's sorted position, not from any number written in the name.
 */
package com.zallavia.compassmaps;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and callers reach a constant through a two-level path like R_2.string.app_name.
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Its value is copied into every class that reads it when that class is compiled.
 * Editing a value here therefore has no effect on callers that are already compiled until they are
 * rebuilt as well.
 */
public final class R_2 {
    /**
     * Private, so no code outside this class can write new R_2(). The class has no instance
     * fields, so an instance would carry nothing. Each of the ten nested classes below ends with
     * the same kind of private constructor, for the same reason.
     */
    private R_2() {
    }

    /**
     * Thirty-five colour constants, all beginning 0x7f05. Unlike dimen, the lower halves have
     * gaps: after accuracy_poor at 0x7f05001e the next value is black at 0x7f050027, which leaves
     * eight values unused, and larger jumps follow. Each colour has to be looked up by its name;
     * stepping to a neighbouring constant by adding 1 does not work here.
     */
    public static final class color {
        /**
         * The four accuracy_ colours sit at consecutive values 0x7f05001b to 0x7f05001e in
         * alphabetical order, excellent, fair, good, poor, which is not a ranking by value. The
         * string class reuses the same four names at 0x7f110023 to 0x7f110026. The qualifying
         * nested class therefore decides which int a reference gets: writing color where string
         * was meant still compiles but yields a different number.
         */
        public static final int accuracy_excellent = 0x7f05001b;
        public static final int accuracy_fair = 0x7f05001c;
        public static final int accuracy_good = 0x7f05001d;
        public static final int accuracy_poor = 0x7f05001e;
        /**
         * Four differently spelled black entries exist: black 0x7f050027, black_color 0x7f050028,
         * colorBlack 0x7f05003e and color_black 0x7f05004e. Each is a separate field with its own
         * value, none is declared as an alias of another, and an int comparison between any two of
         * them is false.
         */
        public static final int black = 0x7f050027;
        public static final int black_color = 0x7f050028;
        /**
         * cl_menu_street at 0x7f05003b follows black_color at 0x7f050028, so the eighteen values
         * 0x7f050029 through 0x7f05003a belong to no constant in this class.
         */
        public static final int cl_menu_street = 0x7f05003b;
        /**
         * From colorAccent at 0x7f05003c to colorYellow at 0x7f05004b, the sixteen camel-case
         * names run without gaps. color_2f2f37 continues directly at 0x7f05004c because the
         * underscore sorts after every upper-case letter. From the values alone, the camel-case
         * group and the underscore group cannot be told apart.
         */
        public static final int colorAccent = 0x7f05003c;
        public static final int colorAngle = 0x7f05003d;
        public static final int colorBlack = 0x7f05003e;
        public static final int colorBlackTrans40 = 0x7f05003f;
        public static final int colorBottomMain = 0x7f050040;
        public static final int colorGray = 0x7f050041;
        public static final int colorGreen = 0x7f050042;
        public static final int colorPrimary = 0x7f050043;
        public static final int colorPrimaryDark = 0x7f050044;
        public static final int colorRed = 0x7f050045;
        public static final int colorText = 0x7f050046;
        public static final int colorTextValues = 0x7f050047;
        /**
         * colorW at 0x7f050048 sorts just before colorWhite at 0x7f050049 because a name that is a
         * prefix of another comes first in string order, and colorWhite78 follows at 0x7f05004a
         * for the same reason. This class also has color_white at 0x7f050050 and white at
         * 0x7f050335: five distinct ints whose names share the letters white.
         */
        public static final int colorW = 0x7f050048;
        public static final int colorWhite = 0x7f050049;
        public static final int colorWhite78 = 0x7f05004a;
        public static final int colorYellow = 0x7f05004b;
        /**
         * Despite the characters in their names, color_2f2f37 and color_959595 hold 0x7f05004c and
         * 0x7f05004d. Nothing written after the underscore appears in either value.
         */
        public static final int color_2f2f37 = 0x7f05004c;
        public static final int color_959595 = 0x7f05004d;
        public static final int color_black = 0x7f05004e;
        public static final int color_copy = 0x7f05004f;
        public static final int color_white = 0x7f050050;
        /**
         * deepGray is 0x7f05005c while color_white is 0x7f050050, so the eleven values 0x7f050051
         * through 0x7f05005b are unused in this class.
         */
        public static final int deepGray = 0x7f05005c;
        /**
         * open jumps to 0x7f05031c, which is 704 above deepGray's 0x7f05005c and the widest gap in
         * the class. A lower half can therefore reach far past the 35 constants declared here, so
         * it cannot serve as an index into a 35-element array.
         */
        public static final int open = 0x7f05031c;
        public static final int red = 0x7f050325;
        public static final int secondary_text = 0x7f050328;
        public static final int white = 0x7f050335;
        public static final int white_tranfer = 0x7f050336;
        /**
         * window_background_color holds the largest colour value, 0x7f050337, and is last in both
         * source order and name order. white, white_tranfer and window_background_color take the
         * consecutive lower halves 0x335 to 0x337.
         */
        public static final int window_background_color = 0x7f050337;

        private color() {}
    }

    /**
     * Holds 660 dimension constants whose values run with no gap at all from 0x7f060000 to
     * 0x7f060293. The first 600 names are an underscore, a number from 1 to 600 and sdp; after
     * them come 60 _minus names numbered 1 to 60. Because the run follows the string order of the
     * names, the decimal in a name and the value's lower half are unrelated, and each lookup has
     * to go by field name.
     */
    public static final class dimen {
        /**
         * _100sdp is the smallest name in string order: after the shared _1 it continues with two
         * '0' characters, and nothing sorts lower. It therefore takes lower half 0x0000, yet the
         * whole int stays nonzero because the upper half 0x7f06 is set.
         */
        public static final int _100sdp = 0x7f060000;
        public static final int _101sdp = 0x7f060001;
        public static final int _102sdp = 0x7f060002;
        public static final int _103sdp = 0x7f060003;
        public static final int _104sdp = 0x7f060004;
        public static final int _105sdp = 0x7f060005;
        public static final int _106sdp = 0x7f060006;
        public static final int _107sdp = 0x7f060007;
        public static final int _108sdp = 0x7f060008;
        public static final int _109sdp = 0x7f060009;
        /**
         * A worked example of the ordering: _109sdp is 0x7f060009, _10sdp is 0x7f06000a and
         * _110sdp is 0x7f06000b. _10sdp falls after _109sdp because after _10 it has 's' where
         * _109 has a digit, and digits sort before letters. It comes before _110sdp because at the
         * third character '0' is less than '1'.
         */
        public static final int _10sdp = 0x7f06000a;
        public static final int _110sdp = 0x7f06000b;
        public static final int _111sdp = 0x7f06000c;
        public static final int _112sdp = 0x7f06000d;
        public static final int _113sdp = 0x7f06000e;
        public static final int _114sdp = 0x7f06000f;
        public static final int _115sdp = 0x7f060010;
        public static final int _116sdp = 0x7f060011;
        public static final int _117sdp = 0x7f060012;
        public static final int _118sdp = 0x7f060013;
        public static final int _119sdp = 0x7f060014;
        /**
         * _11sdp is 0x7f060015, whose lower half is 21, not 11, because the ten names _110sdp to
         * _119sdp sit between _10sdp and _11sdp. Adding 11 to 0x7f060000 gives 0x7f06000b, which
         * is the value of _110sdp, so arithmetic on the number in the name resolves to the wrong
         * constant.
         */
        public static final int _11sdp = 0x7f060015;
        public static final int _120sdp = 0x7f060016;
        public static final int _121sdp = 0x7f060017;
        public static final int _122sdp = 0x7f060018;
        public static final int _123sdp = 0x7f060019;
        public static final int _124sdp = 0x7f06001a;
        public static final int _125sdp = 0x7f06001b;
        public static final int _126sdp = 0x7f06001c;
        public static final int _127sdp = 0x7f06001d;
        public static final int _128sdp = 0x7f06001e;
        public static final int _129sdp = 0x7f06001f;
        public static final int _12sdp = 0x7f060020;
        public static final int _130sdp = 0x7f060021;
        public static final int _131sdp = 0x7f060022;
        public static final int _132sdp = 0x7f060023;
        public static final int _133sdp = 0x7f060024;
        public static final int _134sdp = 0x7f060025;
        public static final int _135sdp = 0x7f060026;
        public static final int _136sdp = 0x7f060027;
        public static final int _137sdp = 0x7f060028;
        public static final int _138sdp = 0x7f060029;
        public static final int _139sdp = 0x7f06002a;
        public static final int _13sdp = 0x7f06002b;
        public static final int _140sdp = 0x7f06002c;
        public static final int _141sdp = 0x7f06002d;
        public static final int _142sdp = 0x7f06002e;
        public static final int _143sdp = 0x7f06002f;
        public static final int _144sdp = 0x7f060030;
        public static final int _145sdp = 0x7f060031;
        public static final int _146sdp = 0x7f060032;
        public static final int _147sdp = 0x7f060033;
        public static final int _148sdp = 0x7f060034;
        public static final int _149sdp = 0x7f060035;
        public static final int _14sdp = 0x7f060036;
        public static final int _150sdp = 0x7f060037;
        public static final int _151sdp = 0x7f060038;
        public static final int _152sdp = 0x7f060039;
        public static final int _153sdp = 0x7f06003a;
        public static final int _154sdp = 0x7f06003b;
        public static final int _155sdp = 0x7f06003c;
        public static final int _156sdp = 0x7f06003d;
        public static final int _157sdp = 0x7f06003e;
        public static final int _158sdp = 0x7f06003f;
        public static final int _159sdp = 0x7f060040;
        public static final int _15sdp = 0x7f060041;
        public static final int _160sdp = 0x7f060042;
        public static final int _161sdp = 0x7f060043;
        public static final int _162sdp = 0x7f060044;
        public static final int _163sdp = 0x7f060045;
        public static final int _164sdp = 0x7f060046;
        public static final int _165sdp = 0x7f060047;
        public static final int _166sdp = 0x7f060048;
        public static final int _167sdp = 0x7f060049;
        public static final int _168sdp = 0x7f06004a;
        public static final int _169sdp = 0x7f06004b;
        public static final int _16sdp = 0x7f06004c;
        public static final int _170sdp = 0x7f06004d;
        public static final int _171sdp = 0x7f06004e;
        public static final int _172sdp = 0x7f06004f;
        public static final int _173sdp = 0x7f060050;
        public static final int _174sdp = 0x7f060051;
        public static final int _175sdp = 0x7f060052;
        public static final int _176sdp = 0x7f060053;
        public static final int _177sdp = 0x7f060054;
        public static final int _178sdp = 0x7f060055;
        public static final int _179sdp = 0x7f060056;
        public static final int _17sdp = 0x7f060057;
        public static final int _180sdp = 0x7f060058;
        public static final int _181sdp = 0x7f060059;
        public static final int _182sdp = 0x7f06005a;
        public static final int _183sdp = 0x7f06005b;
        public static final int _184sdp = 0x7f06005c;
        public static final int _185sdp = 0x7f06005d;
        public static final int _186sdp = 0x7f06005e;
        public static final int _187sdp = 0x7f06005f;
        public static final int _188sdp = 0x7f060060;
        public static final int _189sdp = 0x7f060061;
        public static final int _18sdp = 0x7f060062;
        public static final int _190sdp = 0x7f060063;
        public static final int _191sdp = 0x7f060064;
        public static final int _192sdp = 0x7f060065;
        public static final int _193sdp = 0x7f060066;
        public static final int _194sdp = 0x7f060067;
        public static final int _195sdp = 0x7f060068;
        public static final int _196sdp = 0x7f060069;
        public static final int _197sdp = 0x7f06006a;
        public static final int _198sdp = 0x7f06006b;
        public static final int _199sdp = 0x7f06006c;
        public static final int _19sdp = 0x7f06006d;
        /**
         * _1sdp is 0x7f06006e, lower half 110. It comes after all hundred names _100sdp to _199sdp
         * and all ten names _10sdp to _19sdp, because 's' sorts after every digit. The same rule
         * puts each single-digit name after every longer name that shares its leading digit.
         */
        public static final int _1sdp = 0x7f06006e;
        /**
         * _200sdp opens the block for leading digit 2 at 0x7f06006f. For the digits 1 to 5, each
         * block holds 111 names: one hundred three-digit names, then ten two-digit names, then the
         * single-digit name last.
         */
        public static final int _200sdp = 0x7f06006f;
        public static final int _201sdp = 0x7f060070;
        public static final int _202sdp = 0x7f060071;
        public static final int _203sdp = 0x7f060072;
        public static final int _204sdp = 0x7f060073;
        public static final int _205sdp = 0x7f060074;
        public static final int _206sdp = 0x7f060075;
        public static final int _207sdp = 0x7f060076;
        public static final int _208sdp = 0x7f060077;
        public static final int _209sdp = 0x7f060078;
        public static final int _20sdp = 0x7f060079;
        public static final int _210sdp = 0x7f06007a;
        public static final int _211sdp = 0x7f06007b;
        public static final int _212sdp = 0x7f06007c;
        public static final int _213sdp = 0x7f06007d;
        public static final int _214sdp = 0x7f06007e;
        public static final int _215sdp = 0x7f06007f;
        public static final int _216sdp = 0x7f060080;
        public static final int _217sdp = 0x7f060081;
        public static final int _218sdp = 0x7f060082;
        public static final int _219sdp = 0x7f060083;
        public static final int _21sdp = 0x7f060084;
        public static final int _220sdp = 0x7f060085;
        public static final int _221sdp = 0x7f060086;
        public static final int _222sdp = 0x7f060087;
        public static final int _223sdp = 0x7f060088;
        public static final int _224sdp = 0x7f060089;
        public static final int _225sdp = 0x7f06008a;
        public static final int _226sdp = 0x7f06008b;
        public static final int _227sdp = 0x7f06008c;
        public static final int _228sdp = 0x7f06008d;
        public static final int _229sdp = 0x7f06008e;
        public static final int _22sdp = 0x7f06008f;
        public static final int _230sdp = 0x7f060090;
        public static final int _231sdp = 0x7f060091;
        public static final int _232sdp = 0x7f060092;
        public static final int _233sdp = 0x7f060093;
        public static final int _234sdp = 0x7f060094;
        public static final int _235sdp = 0x7f060095;
        public static final int _236sdp = 0x7f060096;
        public static final int _237sdp = 0x7f060097;
        public static final int _238sdp = 0x7f060098;
        public static final int _239sdp = 0x7f060099;
        public static final int _23sdp = 0x7f06009a;
        public static final int _240sdp = 0x7f06009b;
        public static final int _241sdp = 0x7f06009c;
        public static final int _242sdp = 0x7f06009d;
        public static final int _243sdp = 0x7f06009e;
        public static final int _244sdp = 0x7f06009f;
        public static final int _245sdp = 0x7f0600a0;
        public static final int _246sdp = 0x7f0600a1;
        public static final int _247sdp = 0x7f0600a2;
        public static final int _248sdp = 0x7f0600a3;
        public static final int _249sdp = 0x7f0600a4;
        public static final int _24sdp = 0x7f0600a5;
        public static final int _250sdp = 0x7f0600a6;
        public static final int _251sdp = 0x7f0600a7;
        public static final int _252sdp = 0x7f0600a8;
        public static final int _253sdp = 0x7f0600a9;
        public static final int _254sdp = 0x7f0600aa;
        public static final int _255sdp = 0x7f0600ab;
        public static final int _256sdp = 0x7f0600ac;
        public static final int _257sdp = 0x7f0600ad;
        public static final int _258sdp = 0x7f0600ae;
        public static final int _259sdp = 0x7f0600af;
        public static final int _25sdp = 0x7f0600b0;
        public static final int _260sdp = 0x7f0600b1;
        public static final int _261sdp = 0x7f0600b2;
        public static final int _262sdp = 0x7f0600b3;
        public static final int _263sdp = 0x7f0600b4;
        public static final int _264sdp = 0x7f0600b5;
        public static final int _265sdp = 0x7f0600b6;
        public static final int _266sdp = 0x7f0600b7;
        public static final int _267sdp = 0x7f0600b8;
        public static final int _268sdp = 0x7f0600b9;
        public static final int _269sdp = 0x7f0600ba;
        public static final int _26sdp = 0x7f0600bb;
        public static final int _270sdp = 0x7f0600bc;
        public static final int _271sdp = 0x7f0600bd;
        public static final int _272sdp = 0x7f0600be;
        public static final int _273sdp = 0x7f0600bf;
        public static final int _274sdp = 0x7f0600c0;
        public static final int _275sdp = 0x7f0600c1;
        public static final int _276sdp = 0x7f0600c2;
        public static final int _277sdp = 0x7f0600c3;
        public static final int _278sdp = 0x7f0600c4;
        public static final int _279sdp = 0x7f0600c5;
        public static final int _27sdp = 0x7f0600c6;
        public static final int _280sdp = 0x7f0600c7;
        public static final int _281sdp = 0x7f0600c8;
        public static final int _282sdp = 0x7f0600c9;
        public static final int _283sdp = 0x7f0600ca;
        public static final int _284sdp = 0x7f0600cb;
        public static final int _285sdp = 0x7f0600cc;
        public static final int _286sdp = 0x7f0600cd;
        public static final int _287sdp = 0x7f0600ce;
        public static final int _288sdp = 0x7f0600cf;
        public static final int _289sdp = 0x7f0600d0;
        public static final int _28sdp = 0x7f0600d1;
        public static final int _290sdp = 0x7f0600d2;
        public static final int _291sdp = 0x7f0600d3;
        public static final int _292sdp = 0x7f0600d4;
        public static final int _293sdp = 0x7f0600d5;
        public static final int _294sdp = 0x7f0600d6;
        public static final int _295sdp = 0x7f0600d7;
        public static final int _296sdp = 0x7f0600d8;
        public static final int _297sdp = 0x7f0600d9;
        public static final int _298sdp = 0x7f0600da;
        public static final int _299sdp = 0x7f0600db;
        public static final int _29sdp = 0x7f0600dc;
        /**
         * _2sdp is 0x7f0600dd, lower half 221, exactly 111 past _1sdp's 110. Following the same
         * pattern, _3sdp is 332, _4sdp 443 and _5sdp 554, which match their hex lower halves
         * 0x14c, 0x1bb and 0x22a further down.
         */
        public static final int _2sdp = 0x7f0600dd;
        public static final int _300sdp = 0x7f0600de;
        public static final int _301sdp = 0x7f0600df;
        public static final int _302sdp = 0x7f0600e0;
        public static final int _303sdp = 0x7f0600e1;
        public static final int _304sdp = 0x7f0600e2;
        public static final int _305sdp = 0x7f0600e3;
        public static final int _306sdp = 0x7f0600e4;
        public static final int _307sdp = 0x7f0600e5;
        public static final int _308sdp = 0x7f0600e6;
        public static final int _309sdp = 0x7f0600e7;
        public static final int _30sdp = 0x7f0600e8;
        public static final int _310sdp = 0x7f0600e9;
        public static final int _311sdp = 0x7f0600ea;
        public static final int _312sdp = 0x7f0600eb;
        public static final int _313sdp = 0x7f0600ec;
        public static final int _314sdp = 0x7f0600ed;
        public static final int _315sdp = 0x7f0600ee;
        public static final int _316sdp = 0x7f0600ef;
        public static final int _317sdp = 0x7f0600f0;
        public static final int _318sdp = 0x7f0600f1;
        public static final int _319sdp = 0x7f0600f2;
        public static final int _31sdp = 0x7f0600f3;
        public static final int _320sdp = 0x7f0600f4;
        public static final int _321sdp = 0x7f0600f5;
        public static final int _322sdp = 0x7f0600f6;
        public static final int _323sdp = 0x7f0600f7;
        public static final int _324sdp = 0x7f0600f8;
        public static final int _325sdp = 0x7f0600f9;
        public static final int _326sdp = 0x7f0600fa;
        public static final int _327sdp = 0x7f0600fb;
        public static final int _328sdp = 0x7f0600fc;
        public static final int _329sdp = 0x7f0600fd;
        public static final int _32sdp = 0x7f0600fe;
        public static final int _330sdp = 0x7f0600ff;
        public static final int _331sdp = 0x7f060100;
        public static final int _332sdp = 0x7f060101;
        public static final int _333sdp = 0x7f060102;
        public static final int _334sdp = 0x7f060103;
        public static final int _335sdp = 0x7f060104;
        public static final int _336sdp = 0x7f060105;
        public static final int _337sdp = 0x7f060106;
        public static final int _338sdp = 0x7f060107;
        public static final int _339sdp = 0x7f060108;
        public static final int _33sdp = 0x7f060109;
        public static final int _340sdp = 0x7f06010a;
        public static final int _341sdp = 0x7f06010b;
        public static final int _342sdp = 0x7f06010c;
        public static final int _343sdp = 0x7f06010d;
        public static final int _344sdp = 0x7f06010e;
        public static final int _345sdp = 0x7f06010f;
        public static final int _346sdp = 0x7f060110;
        public static final int _347sdp = 0x7f060111;
        public static final int _348sdp = 0x7f060112;
        public static final int _349sdp = 0x7f060113;
        public static final int _34sdp = 0x7f060114;
        public static final int _350sdp = 0x7f060115;
        public static final int _351sdp = 0x7f060116;
        public static final int _352sdp = 0x7f060117;
        public static final int _353sdp = 0x7f060118;
        public static final int _354sdp = 0x7f060119;
        public static final int _355sdp = 0x7f06011a;
        public static final int _356sdp = 0x7f06011b;
        public static final int _357sdp = 0x7f06011c;
        public static final int _358sdp = 0x7f06011d;
        public static final int _359sdp = 0x7f06011e;
        public static final int _35sdp = 0x7f06011f;
        public static final int _360sdp = 0x7f060120;
        public static final int _361sdp = 0x7f060121;
        public static final int _362sdp = 0x7f060122;
        public static final int _363sdp = 0x7f060123;
        public static final int _364sdp = 0x7f060124;
        public static final int _365sdp = 0x7f060125;
        public static final int _366sdp = 0x7f060126;
        public static final int _367sdp = 0x7f060127;
        public static final int _368sdp = 0x7f060128;
        public static final int _369sdp = 0x7f060129;
        public static final int _36sdp = 0x7f06012a;
        public static final int _370sdp = 0x7f06012b;
        public static final int _371sdp = 0x7f06012c;
        public static final int _372sdp = 0x7f06012d;
        public static final int _373sdp = 0x7f06012e;
        public static final int _374sdp = 0x7f06012f;
        public static final int _375sdp = 0x7f060130;
        public static final int _376sdp = 0x7f060131;
        public static final int _377sdp = 0x7f060132;
        public static final int _378sdp = 0x7f060133;
        public static final int _379sdp = 0x7f060134;
        public static final int _37sdp = 0x7f060135;
        public static final int _380sdp = 0x7f060136;
        public static final int _381sdp = 0x7f060137;
        public static final int _382sdp = 0x7f060138;
        public static final int _383sdp = 0x7f060139;
        public static final int _384sdp = 0x7f06013a;
        public static final int _385sdp = 0x7f06013b;
        public static final int _386sdp = 0x7f06013c;
        public static final int _387sdp = 0x7f06013d;
        public static final int _388sdp = 0x7f06013e;
        public static final int _389sdp = 0x7f06013f;
        public static final int _38sdp = 0x7f060140;
        public static final int _390sdp = 0x7f060141;
        public static final int _391sdp = 0x7f060142;
        public static final int _392sdp = 0x7f060143;
        public static final int _393sdp = 0x7f060144;
        public static final int _394sdp = 0x7f060145;
        public static final int _395sdp = 0x7f060146;
        public static final int _396sdp = 0x7f060147;
        public static final int _397sdp = 0x7f060148;
        public static final int _398sdp = 0x7f060149;
        public static final int _399sdp = 0x7f06014a;
        public static final int _39sdp = 0x7f06014b;
        /**
         * _3sdp closes the digit-3 block at 0x7f06014c, and _400sdp starts the next block at
         * 0x7f06014d with no gap between them.
         */
        public static final int _3sdp = 0x7f06014c;
        public static final int _400sdp = 0x7f06014d;
        public static final int _401sdp = 0x7f06014e;
        public static final int _402sdp = 0x7f06014f;
        public static final int _403sdp = 0x7f060150;
        public static final int _404sdp = 0x7f060151;
        public static final int _405sdp = 0x7f060152;
        public static final int _406sdp = 0x7f060153;
        public static final int _407sdp = 0x7f060154;
        public static final int _408sdp = 0x7f060155;
        public static final int _409sdp = 0x7f060156;
        public static final int _40sdp = 0x7f060157;
        public static final int _410sdp = 0x7f060158;
        public static final int _411sdp = 0x7f060159;
        public static final int _412sdp = 0x7f06015a;
        public static final int _413sdp = 0x7f06015b;
        public static final int _414sdp = 0x7f06015c;
        public static final int _415sdp = 0x7f06015d;
        public static final int _416sdp = 0x7f06015e;
        public static final int _417sdp = 0x7f06015f;
        public static final int _418sdp = 0x7f060160;
        public static final int _419sdp = 0x7f060161;
        public static final int _41sdp = 0x7f060162;
        public static final int _420sdp = 0x7f060163;
        public static final int _421sdp = 0x7f060164;
        public static final int _422sdp = 0x7f060165;
        public static final int _423sdp = 0x7f060166;
        public static final int _424sdp = 0x7f060167;
        public static final int _425sdp = 0x7f060168;
        public static final int _426sdp = 0x7f060169;
        public static final int _427sdp = 0x7f06016a;
        public static final int _428sdp = 0x7f06016b;
        public static final int _429sdp = 0x7f06016c;
        public static final int _42sdp = 0x7f06016d;
        public static final int _430sdp = 0x7f06016e;
        public static final int _431sdp = 0x7f06016f;
        public static final int _432sdp = 0x7f060170;
        public static final int _433sdp = 0x7f060171;
        public static final int _434sdp = 0x7f060172;
        public static final int _435sdp = 0x7f060173;
        public static final int _436sdp = 0x7f060174;
        public static final int _437sdp = 0x7f060175;
        public static final int _438sdp = 0x7f060176;
        public static final int _439sdp = 0x7f060177;
        public static final int _43sdp = 0x7f060178;
        public static final int _440sdp = 0x7f060179;
        public static final int _441sdp = 0x7f06017a;
        public static final int _442sdp = 0x7f06017b;
        public static final int _443sdp = 0x7f06017c;
        public static final int _444sdp = 0x7f06017d;
        public static final int _445sdp = 0x7f06017e;
        public static final int _446sdp = 0x7f06017f;
        public static final int _447sdp = 0x7f060180;
        public static final int _448sdp = 0x7f060181;
        public static final int _449sdp = 0x7f060182;
        public static final int _44sdp = 0x7f060183;
        public static final int _450sdp = 0x7f060184;
        public static final int _451sdp = 0x7f060185;
        public static final int _452sdp = 0x7f060186;
        public static final int _453sdp = 0x7f060187;
        public static final int _454sdp = 0x7f060188;
        public static final int _455sdp = 0x7f060189;
        public static final int _456sdp = 0x7f06018a;
        public static final int _457sdp = 0x7f06018b;
        public static final int _458sdp = 0x7f06018c;
        public static final int _459sdp = 0x7f06018d;
        public static final int _45sdp = 0x7f06018e;
        public static final int _460sdp = 0x7f06018f;
        public static final int _461sdp = 0x7f060190;
        public static final int _462sdp = 0x7f060191;
        public static final int _463sdp = 0x7f060192;
        public static final int _464sdp = 0x7f060193;
        public static final int _465sdp = 0x7f060194;
        public static final int _466sdp = 0x7f060195;
        public static final int _467sdp = 0x7f060196;
        public static final int _468sdp = 0x7f060197;
        public static final int _469sdp = 0x7f060198;
        public static final int _46sdp = 0x7f060199;
        public static final int _470sdp = 0x7f06019a;
        public static final int _471sdp = 0x7f06019b;
        public static final int _472sdp = 0x7f06019c;
        public static final int _473sdp = 0x7f06019d;
        public static final int _474sdp = 0x7f06019e;
        public static final int _475sdp = 0x7f06019f;
        public static final int _476sdp = 0x7f0601a0;
        public static final int _477sdp = 0x7f0601a1;
        public static final int _478sdp = 0x7f0601a2;
        public static final int _479sdp = 0x7f0601a3;
        public static final int _47sdp = 0x7f0601a4;
        public static final int _480sdp = 0x7f0601a5;
        public static final int _481sdp = 0x7f0601a6;
        public static final int _482sdp = 0x7f0601a7;
        public static final int _483sdp = 0x7f0601a8;
        public static final int _484sdp = 0x7f0601a9;
        public static final int _485sdp = 0x7f0601aa;
        public static final int _486sdp = 0x7f0601ab;
        public static final int _487sdp = 0x7f0601ac;
        public static final int _488sdp = 0x7f0601ad;
        public static final int _489sdp = 0x7f0601ae;
        public static final int _48sdp = 0x7f0601af;
        public static final int _490sdp = 0x7f0601b0;
        public static final int _491sdp = 0x7f0601b1;
        public static final int _492sdp = 0x7f0601b2;
        public static final int _493sdp = 0x7f0601b3;
        public static final int _494sdp = 0x7f0601b4;
        public static final int _495sdp = 0x7f0601b5;
        public static final int _496sdp = 0x7f0601b6;
        public static final int _497sdp = 0x7f0601b7;
        public static final int _498sdp = 0x7f0601b8;
        public static final int _499sdp = 0x7f0601b9;
        public static final int _49sdp = 0x7f0601ba;
        /**
         * _4sdp closes the digit-4 block at 0x7f0601bb. The 111-name block for digit 5 begins on
         * the next line with _500sdp at 0x7f0601bc.
         */
        public static final int _4sdp = 0x7f0601bb;
        public static final int _500sdp = 0x7f0601bc;
        public static final int _501sdp = 0x7f0601bd;
        public static final int _502sdp = 0x7f0601be;
        public static final int _503sdp = 0x7f0601bf;
        public static final int _504sdp = 0x7f0601c0;
        public static final int _505sdp = 0x7f0601c1;
        public static final int _506sdp = 0x7f0601c2;
        public static final int _507sdp = 0x7f0601c3;
        public static final int _508sdp = 0x7f0601c4;
        public static final int _509sdp = 0x7f0601c5;
        public static final int _50sdp = 0x7f0601c6;
        public static final int _510sdp = 0x7f0601c7;
        public static final int _511sdp = 0x7f0601c8;
        public static final int _512sdp = 0x7f0601c9;
        public static final int _513sdp = 0x7f0601ca;
        public static final int _514sdp = 0x7f0601cb;
        public static final int _515sdp = 0x7f0601cc;
        public static final int _516sdp = 0x7f0601cd;
        public static final int _517sdp = 0x7f0601ce;
        public static final int _518sdp = 0x7f0601cf;
        public static final int _519sdp = 0x7f0601d0;
        public static final int _51sdp = 0x7f0601d1;
        public static final int _520sdp = 0x7f0601d2;
        public static final int _521sdp = 0x7f0601d3;
        public static final int _522sdp = 0x7f0601d4;
        public static final int _523sdp = 0x7f0601d5;
        public static final int _524sdp = 0x7f0601d6;
        public static final int _525sdp = 0x7f0601d7;
        public static final int _526sdp = 0x7f0601d8;
        public static final int _527sdp = 0x7f0601d9;
        public static final int _528sdp = 0x7f0601da;
        public static final int _529sdp = 0x7f0601db;
        public static final int _52sdp = 0x7f0601dc;
        public static final int _530sdp = 0x7f0601dd;
        public static final int _531sdp = 0x7f0601de;
        public static final int _532sdp = 0x7f0601df;
        public static final int _533sdp = 0x7f0601e0;
        public static final int _534sdp = 0x7f0601e1;
        public static final int _535sdp = 0x7f0601e2;
        public static final int _536sdp = 0x7f0601e3;
        public static final int _537sdp = 0x7f0601e4;
        public static final int _538sdp = 0x7f0601e5;
        public static final int _539sdp = 0x7f0601e6;
        public static final int _53sdp = 0x7f0601e7;
        public static final int _540sdp = 0x7f0601e8;
        public static final int _541sdp = 0x7f0601e9;
        public static final int _542sdp = 0x7f0601ea;
        public static final int _543sdp = 0x7f0601eb;
        public static final int _544sdp = 0x7f0601ec;
        public static final int _545sdp = 0x7f0601ed;
        public static final int _546sdp = 0x7f0601ee;
        public static final int _547sdp = 0x7f0601ef;
        public static final int _548sdp = 0x7f0601f0;
        public static final int _549sdp = 0x7f0601f1;
        public static final int _54sdp = 0x7f0601f2;
        public static final int _550sdp = 0x7f0601f3;
        public static final int _551sdp = 0x7f0601f4;
        public static final int _552sdp = 0x7f0601f5;
        public static final int _553sdp = 0x7f0601f6;
        public static final int _554sdp = 0x7f0601f7;
        public static final int _555sdp = 0x7f0601f8;
        public static final int _556sdp = 0x7f0601f9;
        public static final int _557sdp = 0x7f0601fa;
        public static final int _558sdp = 0x7f0601fb;
        public static final int _559sdp = 0x7f0601fc;
        public static final int _55sdp = 0x7f0601fd;
        public static final int _560sdp = 0x7f0601fe;
        public static final int _561sdp = 0x7f0601ff;
        public static final int _562sdp = 0x7f060200;
        public static final int _563sdp = 0x7f060201;
        public static final int _564sdp = 0x7f060202;
        public static final int _565sdp = 0x7f060203;
        public static final int _566sdp = 0x7f060204;
        public static final int _567sdp = 0x7f060205;
        public static final int _568sdp = 0x7f060206;
        public static final int _569sdp = 0x7f060207;
        public static final int _56sdp = 0x7f060208;
        public static final int _570sdp = 0x7f060209;
        public static final int _571sdp = 0x7f06020a;
        public static final int _572sdp = 0x7f06020b;
        public static final int _573sdp = 0x7f06020c;
        public static final int _574sdp = 0x7f06020d;
        public static final int _575sdp = 0x7f06020e;
        public static final int _576sdp = 0x7f06020f;
        public static final int _577sdp = 0x7f060210;
        public static final int _578sdp = 0x7f060211;
        public static final int _579sdp = 0x7f060212;
        public static final int _57sdp = 0x7f060213;
        public static final int _580sdp = 0x7f060214;
        public static final int _581sdp = 0x7f060215;
        public static final int _582sdp = 0x7f060216;
        public static final int _583sdp = 0x7f060217;
        public static final int _584sdp = 0x7f060218;
        public static final int _585sdp = 0x7f060219;
        public static final int _586sdp = 0x7f06021a;
        public static final int _587sdp = 0x7f06021b;
        public static final int _588sdp = 0x7f06021c;
        public static final int _589sdp = 0x7f06021d;
        public static final int _58sdp = 0x7f06021e;
        public static final int _590sdp = 0x7f06021f;
        public static final int _591sdp = 0x7f060220;
        public static final int _592sdp = 0x7f060221;
        public static final int _593sdp = 0x7f060222;
        public static final int _594sdp = 0x7f060223;
        public static final int _595sdp = 0x7f060224;
        public static final int _596sdp = 0x7f060225;
        public static final int _597sdp = 0x7f060226;
        public static final int _598sdp = 0x7f060227;
        public static final int _599sdp = 0x7f060228;
        public static final int _59sdp = 0x7f060229;
        /**
         * _5sdp at 0x7f06022a is the last single-digit name that closes a full 111-name block. The
         * blocks after it are shorter because the three-digit names stop at 600.
         */
        public static final int _5sdp = 0x7f06022a;
        /**
         * _600sdp is the only three-digit name that starts with 6. It precedes _60sdp because at
         * the fourth character '0' sorts before 's'. The digit-6 block thus holds twelve names,
         * from 0x7f06022b to 0x7f060236.
         */
        public static final int _600sdp = 0x7f06022b;
        public static final int _60sdp = 0x7f06022c;
        public static final int _61sdp = 0x7f06022d;
        public static final int _62sdp = 0x7f06022e;
        public static final int _63sdp = 0x7f06022f;
        public static final int _64sdp = 0x7f060230;
        public static final int _65sdp = 0x7f060231;
        public static final int _66sdp = 0x7f060232;
        public static final int _67sdp = 0x7f060233;
        public static final int _68sdp = 0x7f060234;
        public static final int _69sdp = 0x7f060235;
        /**
         * _6sdp at 0x7f060236 closes the twelve-name digit-6 block. The blocks for 7, 8 and 9 hold
         * only eleven names each, ten two-digit names and then the single-digit one. Their
         * single-digit values are therefore 11 apart: _7sdp 0x241, _8sdp 0x24c, _9sdp 0x257.
         */
        public static final int _6sdp = 0x7f060236;
        public static final int _70sdp = 0x7f060237;
        public static final int _71sdp = 0x7f060238;
        public static final int _72sdp = 0x7f060239;
        public static final int _73sdp = 0x7f06023a;
        public static final int _74sdp = 0x7f06023b;
        public static final int _75sdp = 0x7f06023c;
        public static final int _76sdp = 0x7f06023d;
        public static final int _77sdp = 0x7f06023e;
        public static final int _78sdp = 0x7f06023f;
        public static final int _79sdp = 0x7f060240;
        public static final int _7sdp = 0x7f060241;
        public static final int _80sdp = 0x7f060242;
        public static final int _81sdp = 0x7f060243;
        public static final int _82sdp = 0x7f060244;
        public static final int _83sdp = 0x7f060245;
        public static final int _84sdp = 0x7f060246;
        public static final int _85sdp = 0x7f060247;
        public static final int _86sdp = 0x7f060248;
        public static final int _87sdp = 0x7f060249;
        public static final int _88sdp = 0x7f06024a;
        public static final int _89sdp = 0x7f06024b;
        public static final int _8sdp = 0x7f06024c;
        public static final int _90sdp = 0x7f06024d;
        public static final int _91sdp = 0x7f06024e;
        public static final int _92sdp = 0x7f06024f;
        public static final int _93sdp = 0x7f060250;
        public static final int _94sdp = 0x7f060251;
        public static final int _95sdp = 0x7f060252;
        public static final int _96sdp = 0x7f060253;
        public static final int _97sdp = 0x7f060254;
        public static final int _98sdp = 0x7f060255;
        public static final int _99sdp = 0x7f060256;
        /**
         * _9sdp at 0x7f060257 ends the positive run. The lower halves 0 through 599 are each used
         * exactly once by the 600 numbered names above.
         */
        public static final int _9sdp = 0x7f060257;
        /**
         * The _minus names start at 0x7f060258, directly after _9sdp with no gap, because 'm'
         * sorts after every digit. Among themselves they follow the same string rule, so
         * _minus10sdp to _minus19sdp come before _minus1sdp.
         */
        public static final int _minus10sdp = 0x7f060258;
        public static final int _minus11sdp = 0x7f060259;
        public static final int _minus12sdp = 0x7f06025a;
        public static final int _minus13sdp = 0x7f06025b;
        public static final int _minus14sdp = 0x7f06025c;
        public static final int _minus15sdp = 0x7f06025d;
        public static final int _minus16sdp = 0x7f06025e;
        public static final int _minus17sdp = 0x7f06025f;
        public static final int _minus18sdp = 0x7f060260;
        public static final int _minus19sdp = 0x7f060261;
        /**
         * _minus1sdp is 0x7f060262, ten past _minus10sdp at 0x7f060258. This mirrors how _1sdp
         * follows its two-digit names; the number after minus does not give the offset.
         */
        public static final int _minus1sdp = 0x7f060262;
        public static final int _minus20sdp = 0x7f060263;
        public static final int _minus21sdp = 0x7f060264;
        public static final int _minus22sdp = 0x7f060265;
        public static final int _minus23sdp = 0x7f060266;
        public static final int _minus24sdp = 0x7f060267;
        public static final int _minus25sdp = 0x7f060268;
        public static final int _minus26sdp = 0x7f060269;
        public static final int _minus27sdp = 0x7f06026a;
        public static final int _minus28sdp = 0x7f06026b;
        public static final int _minus29sdp = 0x7f06026c;
        public static final int _minus2sdp = 0x7f06026d;
        public static final int _minus30sdp = 0x7f06026e;
        public static final int _minus31sdp = 0x7f06026f;
        public static final int _minus32sdp = 0x7f060270;
        public static final int _minus33sdp = 0x7f060271;
        public static final int _minus34sdp = 0x7f060272;
        public static final int _minus35sdp = 0x7f060273;
        public static final int _minus36sdp = 0x7f060274;
        public static final int _minus37sdp = 0x7f060275;
        public static final int _minus38sdp = 0x7f060276;
        public static final int _minus39sdp = 0x7f060277;
        public static final int _minus3sdp = 0x7f060278;
        public static final int _minus40sdp = 0x7f060279;
        public static final int _minus41sdp = 0x7f06027a;
        public static final int _minus42sdp = 0x7f06027b;
        public static final int _minus43sdp = 0x7f06027c;
        public static final int _minus44sdp = 0x7f06027d;
        public static final int _minus45sdp = 0x7f06027e;
        public static final int _minus46sdp = 0x7f06027f;
        public static final int _minus47sdp = 0x7f060280;
        public static final int _minus48sdp = 0x7f060281;
        public static final int _minus49sdp = 0x7f060282;
        public static final int _minus4sdp = 0x7f060283;
        public static final int _minus50sdp = 0x7f060284;
        public static final int _minus51sdp = 0x7f060285;
        public static final int _minus52sdp = 0x7f060286;
        public static final int _minus53sdp = 0x7f060287;
        public static final int _minus54sdp = 0x7f060288;
        public static final int _minus55sdp = 0x7f060289;
        public static final int _minus56sdp = 0x7f06028a;
        public static final int _minus57sdp = 0x7f06028b;
        public static final int _minus58sdp = 0x7f06028c;
        public static final int _minus59sdp = 0x7f06028d;
        public static final int _minus5sdp = 0x7f06028e;
        /**
         * _minus60sdp at 0x7f06028f is the only two-digit minus name that starts with 6, so it
         * sits directly before _minus6sdp at 0x7f060290. _minus7sdp, _minus8sdp and _minus9sdp
         * then follow one apart, since no name sorts between them.
         */
        public static final int _minus60sdp = 0x7f06028f;
        public static final int _minus6sdp = 0x7f060290;
        public static final int _minus7sdp = 0x7f060291;
        public static final int _minus8sdp = 0x7f060292;
        /**
         * _minus9sdp at 0x7f060293 is the highest dimen value. 0x293 is 659, one less than the 660
         * constants in this class, which confirms that the run from 0 has no holes.
         */
        public static final int _minus9sdp = 0x7f060293;

        private dimen() {}
    }

    /**
     * Holds 118 drawable constants that share the upper half 0x7f07, running from
     * background_dialog at 0x7f07007f to value_background at 0x7f070175. As in color, the lower
     * halves have gaps, so no value can be derived from its neighbour's.
     */
    public static final class drawable {
        public static final int background_dialog = 0x7f07007f;
        public static final int bg_border = 0x7f070080;
        public static final int bg_border_install = 0x7f070081;
        public static final int bg_bottom_sheet_handle = 0x7f070082;
        public static final int bg_btn_buy = 0x7f070083;
        public static final int bg_btn_ok = 0x7f070084;
        public static final int bg_distance = 0x7f070085;
        public static final int bg_down = 0x7f070086;
        public static final int bg_infowindow_point_layout = 0x7f070087;
        /**
         * bg_plan and bg_plan_selected are adjacent at 0x7f070088 and 0x7f070089 only because the
         * shorter name is a prefix of the longer one. ic_point and ic_point_selected at 0x7f0700fc
         * and 0x7f0700fd are adjacent for the same reason.
         */
        public static final int bg_plan = 0x7f070088;
        public static final int bg_plan_selected = 0x7f070089;
        public static final int bg_round_tranfer = 0x7f07008a;
        public static final int bg_save_location_button = 0x7f07008b;
        public static final int bg_saved_location_button = 0x7f07008c;
        public static final int bg_send_sms = 0x7f07008d;
        public static final int bg_target_location = 0x7f07008e;
        /**
         * book_marker_outline at 0x7f07008f is followed by btn_upgrade_pro at 0x7f070098, which
         * leaves 0x7f070090 through 0x7f070097 unused in this class.
         */
        public static final int book_marker_outline = 0x7f07008f;
        public static final int btn_upgrade_pro = 0x7f070098;
        /**
         * Each compass entry is paired with a _60 entry at the next value, from compass11 at
         * 0x7f0700ac with compass11_60 at 0x7f0700ad through compass8 at 0x7f0700ba with
         * compass8_60 at 0x7f0700bb. In string order compass11 and compass13 come before compass2,
         * since '1' sorts before '2'. The numbers in these names therefore do not give their order
         * by value.
         */
        public static final int compass11 = 0x7f0700ac;
        public static final int compass11_60 = 0x7f0700ad;
        public static final int compass13 = 0x7f0700ae;
        public static final int compass13_60 = 0x7f0700af;
        public static final int compass2 = 0x7f0700b0;
        public static final int compass2_60 = 0x7f0700b1;
        public static final int compass3 = 0x7f0700b2;
        public static final int compass3_60 = 0x7f0700b3;
        public static final int compass4 = 0x7f0700b4;
        public static final int compass4_60 = 0x7f0700b5;
        public static final int compass6 = 0x7f0700b6;
        public static final int compass6_60 = 0x7f0700b7;
        public static final int compass7 = 0x7f0700b8;
        public static final int compass7_60 = 0x7f0700b9;
        public static final int compass8 = 0x7f0700ba;
        public static final int compass8_60 = 0x7f0700bb;
        /**
         * The cps entries form one gap-free run of 14 values, from cps2 at 0x7f0700bc to cps8_60
         * at 0x7f0700c9: seven base names, each followed by its _60 partner. The run starts right
         * after compass8_60, and cpss_infor continues it at 0x7f0700ca, so 0xac to 0xca is one
         * unbroken stretch.
         */
        public static final int cps2 = 0x7f0700bc;
        public static final int cps2_60 = 0x7f0700bd;
        public static final int cps3 = 0x7f0700be;
        public static final int cps3_60 = 0x7f0700bf;
        public static final int cps4 = 0x7f0700c0;
        public static final int cps4_60 = 0x7f0700c1;
        public static final int cps5 = 0x7f0700c2;
        public static final int cps5_60 = 0x7f0700c3;
        public static final int cps6 = 0x7f0700c4;
        public static final int cps6_60 = 0x7f0700c5;
        public static final int cps7 = 0x7f0700c6;
        public static final int cps7_60 = 0x7f0700c7;
        public static final int cps8 = 0x7f0700c8;
        public static final int cps8_60 = 0x7f0700c9;
        public static final int cpss_infor = 0x7f0700ca;
        public static final int crosshairs_gps = 0x7f0700cb;
        public static final int google_maps = 0x7f0700d1;
        /**
         * high is 0x7f0700d4, low 0x7f070119 and medium 0x7f070131, each placed by alphabetical
         * position. Their ints do not rise in the order low, medium, high, so comparing the values
         * tells nothing about the words in the names.
         */
        public static final int high = 0x7f0700d4;
        /**
         * The ic_ names span 0x7f0700d5 to 0x7f07010e with gaps inside, for example between
         * ic_arrow_left_white_24dp at 0x7f0700d7 and ic_close_white_24dp at 0x7f0700e0, where
         * eight values go unused.
         */
        public static final int ic_action_delete = 0x7f0700d5;
        public static final int ic_arrow_left_white_24dp = 0x7f0700d7;
        public static final int ic_close_white_24dp = 0x7f0700e0;
        public static final int ic_collasse = 0x7f0700e1;
        public static final int ic_compass_bottom = 0x7f0700e2;
        public static final int ic_compass_white_24dp = 0x7f0700e3;
        public static final int ic_content_copy_white_24dp = 0x7f0700e4;
        public static final int ic_cpy = 0x7f0700e5;
        public static final int ic_current_location = 0x7f0700e6;
        public static final int ic_delete_area = 0x7f0700e7;
        public static final int ic_delete_black_24dp = 0x7f0700e8;
        public static final int ic_direction_home = 0x7f0700e9;
        public static final int ic_down = 0x7f0700ea;
        public static final int ic_expand = 0x7f0700eb;
        public static final int ic_google_maps_black_24dp = 0x7f0700ec;
        public static final int ic_launcher_background = 0x7f0700ee;
        public static final int ic_launcher_foreground = 0x7f0700ef;
        public static final int ic_magnify_black_24dp = 0x7f0700f3;
        public static final int ic_magnify_white_24dp = 0x7f0700f4;
        public static final int ic_map_compass = 0x7f0700f5;
        public static final int ic_map_marker_white_24dp = 0x7f0700f6;
        public static final int ic_needle_compass_map = 0x7f0700fb;
        public static final int ic_point = 0x7f0700fc;
        public static final int ic_point_selected = 0x7f0700fd;
        public static final int ic_saved_location = 0x7f0700fe;
        public static final int ic_search_map = 0x7f070100;
        public static final int ic_select_maker = 0x7f070101;
        public static final int ic_select_marker_black_24dp = 0x7f070102;
        public static final int ic_share_coordinate = 0x7f070103;
        public static final int ic_share_variant_white_24dp = 0x7f070104;
        public static final int ic_sms = 0x7f070105;
        /**
         * ic_star_false at 0x7f070106 and ic_star_true at 0x7f070107 are adjacent because 'f'
         * sorts before 't'. icon_share_main and icon_share_main_true at 0x7f070110 and 0x7f070111
         * are adjacent through the prefix rule instead.
         */
        public static final int ic_star_false = 0x7f070106;
        public static final int ic_star_true = 0x7f070107;
        public static final int ic_tape_measure_white_24dp = 0x7f070108;
        public static final int ic_target_arrow = 0x7f070109;
        public static final int ic_type_maps = 0x7f07010a;
        public static final int ic_undo_area = 0x7f07010b;
        public static final int ic_undo_variant_black_24dp = 0x7f07010c;
        public static final int ic_warningg = 0x7f07010d;
        public static final int ic_zoom_out = 0x7f07010e;
        public static final int icon_ball_map = 0x7f07010f;
        public static final int icon_share_main = 0x7f070110;
        public static final int icon_share_main_true = 0x7f070111;
        public static final int img_plus = 0x7f070112;
        /**
         * in_compass at 0x7f070113 and in_compass_60 at 0x7f070114 repeat the pairing of a base
         * name with its _60 partner at the next value, as with the compass and cps entries.
         */
        public static final int in_compass = 0x7f070113;
        public static final int in_compass_60 = 0x7f070114;
        public static final int iv_not_sensor = 0x7f070115;
        /**
         * logo_192 and logo_ads are consecutive at 0x7f070116 and 0x7f070117. mipmap.logo is a
         * different constant, 0x7f0e0002, and the nested class named in a reference picks between
         * them.
         */
        public static final int logo_192 = 0x7f070116;
        public static final int logo_ads = 0x7f070117;
        public static final int low = 0x7f070119;
        public static final int map_search = 0x7f070125;
        public static final int marker = 0x7f070126;
        public static final int medium = 0x7f070131;
        public static final int message_processing_outline = 0x7f070132;
        /**
         * minus at 0x7f070133 and plus at 0x7f07016b are unrelated to the dimen _minus names,
         * whose values begin 0x7f06. The nested class name keeps identifiers that look alike
         * apart.
         */
        public static final int minus = 0x7f070133;
        public static final int out_compass = 0x7f070168;
        public static final int oval_bg_map = 0x7f070169;
        public static final int oval_menu = 0x7f07016a;
        public static final int plus = 0x7f07016b;
        /**
         * rec_btn_selected at 0x7f07016c sorts before reg_normal_btn at 0x7f07016d because at the
         * third character 'c' precedes 'g', and reg_start_app follows at 0x7f07016e.
         */
        public static final int rec_btn_selected = 0x7f07016c;
        public static final int reg_normal_btn = 0x7f07016d;
        public static final int reg_start_app = 0x7f07016e;
        public static final int select_main_share = 0x7f07016f;
        public static final int shap_bt_copy = 0x7f070170;
        public static final int share_variant_outline = 0x7f070171;
        public static final int value_background = 0x7f070175;

        private drawable() {}
    }

    /**
     * Holds 183 id constants that share the upper half 0x7f08, from acction_current at 0x7f080030
     * to view_pager_map at 0x7f080282. As compile-time constants they are legal as case labels in
     * a switch, and since their values rise strictly in this list, no two id constants could clash
     * as duplicate labels.
     */
    public static final class id {
        /**
         * acction_current sorts before action_type_map because at the third character 'c' precedes
         * 't'. A reference must match this spelling character for character, or it names a field
         * that does not exist and fails to compile.
         */
        public static final int acction_current = 0x7f080030;
        public static final int action_type_map = 0x7f080042;
        public static final int action_units = 0x7f080043;
        public static final int adView = 0x7f080046;
        public static final int area = 0x7f080052;
        public static final int auto_frag_des = 0x7f080059;
        public static final int background = 0x7f08005a;
        public static final int bt_update = 0x7f080067;
        public static final int btnUpgrade = 0x7f080068;
        public static final int btn_buy = 0x7f080069;
        public static final int btn_close = 0x7f08006a;
        public static final int btn_point_list = 0x7f08006b;
        public static final int btn_restore = 0x7f08006c;
        public static final int btn_save_location = 0x7f08006d;
        public static final int btn_save_point = 0x7f08006e;
        public static final int btn_start_app = 0x7f08006f;
        /**
         * calibrateButton and calibratePromotTextView use camel case while most of their
         * neighbours use underscores. String order still places them between btn_start_app at
         * 0x7f08006f and cmd_bar at 0x7f080083.
         */
        public static final int calibrateButton = 0x7f080071;
        public static final int calibratePromotTextView = 0x7f080072;
        public static final int cmd_bar = 0x7f080083;
        public static final int compass_tv_magnetic = 0x7f080085;
        public static final int custom_compass_pro = 0x7f080093;
        public static final int degreeView = 0x7f08009b;
        /**
         * id.delete is 0x7f08009c while string.delete is 0x7f11005a. The same field name in two
         * nested classes gives two unrelated ints.
         */
        public static final int delete = 0x7f08009c;
        public static final int directionView = 0x7f0800a6;
        public static final int distance = 0x7f0800ab;
        public static final int distance_unit = 0x7f0800ac;
        public static final int drawer_layout = 0x7f0800b3;
        public static final int editor_area = 0x7f0800ba;
        public static final int et_search = 0x7f0800c1;
        public static final int fr_map = 0x7f0800d4;
        public static final int imageViewCompass = 0x7f0800ed;
        public static final int imageViewCompassOuter = 0x7f0800ee;
        public static final int img_area = 0x7f0800ef;
        public static final int img_bookmark_location = 0x7f0800f0;
        public static final int img_close = 0x7f0800f1;
        public static final int img_compass = 0x7f0800f2;
        public static final int img_cpy = 0x7f0800f3;
        public static final int img_delete = 0x7f0800f4;
        public static final int img_distance = 0x7f0800f5;
        public static final int img_dt_share = 0x7f0800f6;
        public static final int img_elevation = 0x7f0800f7;
        public static final int img_load = 0x7f0800f8;
        public static final int img_map = 0x7f0800f9;
        public static final int img_save = 0x7f0800fa;
        public static final int img_select = 0x7f0800fb;
        public static final int img_share = 0x7f0800fc;
        public static final int img_sms = 0x7f0800fd;
        public static final int img_undo = 0x7f0800fe;
        public static final int img_unit = 0x7f0800ff;
        public static final int iv_balance_map = 0x7f080106;
        public static final int iv_ball_maps = 0x7f080107;
        public static final int iv_compass_map = 0x7f080108;
        public static final int iv_direction = 0x7f080109;
        public static final int iv_down_map = 0x7f08010a;
        public static final int iv_location = 0x7f08010b;
        public static final int iv_location_map = 0x7f08010c;
        public static final int iv_remove_ads = 0x7f08010d;
        public static final int iv_search_maps = 0x7f08010e;
        public static final int iv_share_map = 0x7f08010f;
        public static final int iv_show_title = 0x7f080110;
        /**
         * iv_start_1 to iv_start_5 hold the consecutive values 0x7f080111 to 0x7f080115, so
         * iv_start_1 + 2 happens to equal iv_start_3. That adjacency comes only from no other id
         * name sorting between them; nothing else in the class ties these five together.
         */
        public static final int iv_start_1 = 0x7f080111;
        public static final int iv_start_2 = 0x7f080112;
        public static final int iv_start_3 = 0x7f080113;
        public static final int iv_start_4 = 0x7f080114;
        public static final int iv_start_5 = 0x7f080115;
        public static final int iv_type_map = 0x7f080116;
        public static final int iv_zoom_in_maps = 0x7f080117;
        public static final int iv_zoom_out_maps = 0x7f080118;
        public static final int ll_accuracy = 0x7f080126;
        public static final int ll_area = 0x7f080127;
        public static final int ll_bottom = 0x7f080128;
        public static final int ll_compass_share_location = 0x7f080129;
        public static final int ll_detail_share = 0x7f08012a;
        public static final int ll_detail_tool = 0x7f08012b;
        public static final int ll_detail_unit = 0x7f08012c;
        public static final int ll_direction = 0x7f08012d;
        public static final int ll_direction_red = 0x7f08012e;
        public static final int ll_distance = 0x7f08012f;
        public static final int ll_elevation = 0x7f080130;
        public static final int ll_empty_state = 0x7f080131;
        public static final int ll_latitude = 0x7f080132;
        public static final int ll_load_area = 0x7f080133;
        public static final int ll_location = 0x7f080134;
        public static final int ll_longitude = 0x7f080135;
        public static final int ll_maps = 0x7f080136;
        public static final int ll_menu_bottom = 0x7f080137;
        public static final int ll_metric_unit = 0x7f080138;
        public static final int ll_more_share = 0x7f080139;
        public static final int ll_my_location = 0x7f08013a;
        public static final int ll_save = 0x7f08013b;
        public static final int ll_share = 0x7f08013c;
        public static final int ll_theme = 0x7f08013d;
        public static final int ll_toolbar = 0x7f08013e;
        public static final int ll_type_maps = 0x7f08013f;
        public static final int ll_unit = 0x7f080140;
        public static final int lltop = 0x7f080141;
        public static final int loDirection = 0x7f080142;
        /**
         * id.map is 0x7f080144 and string.map is 0x7f11008d. A reference qualified with the wrong
         * nested class compiles without complaint but names a different item.
         */
        public static final int map = 0x7f080144;
        public static final int map_fragment = 0x7f080145;
        public static final int metric = 0x7f08015f;
        /**
         * plan_lifetime, plan_monthly and plan_yearly are consecutive at 0x7f0801b1 to 0x7f0801b3,
         * in alphabetical order. The string class has lifetime, monthly and yearly far apart, at
         * 0x7f110077, 0x7f1100a5 and 0x7f110142, because many other names sort between them.
         */
        public static final int plan_lifetime = 0x7f0801b1;
        public static final int plan_monthly = 0x7f0801b2;
        public static final int plan_yearly = 0x7f0801b3;
        public static final int point_name = 0x7f0801b5;
        public static final int progress_circular = 0x7f0801b9;
        /**
         * The six rad_ constants run without gaps from 0x7f0801bb to 0x7f0801c0, in the order ac,
         * ft2, ha, km2, m2, yd2, which is simply the string order of the suffixes.
         */
        public static final int rad_ac = 0x7f0801bb;
        public static final int rad_ft2 = 0x7f0801bc;
        public static final int rad_ha = 0x7f0801bd;
        public static final int rad_km2 = 0x7f0801be;
        public static final int rad_m2 = 0x7f0801bf;
        public static final int rad_yd2 = 0x7f0801c0;
        public static final int recycler_view = 0x7f0801c4;
        public static final int rl_all_sb = 0x7f0801cb;
        public static final int rl_bundle = 0x7f0801cc;
        public static final int rl_direction = 0x7f0801cd;
        public static final int rl_show_title = 0x7f0801ce;
        public static final int rl_sun = 0x7f0801cf;
        public static final int rootView = 0x7f0801d0;
        public static final int rv_saved_locations = 0x7f0801d3;
        public static final int sb_direction = 0x7f0801d8;
        public static final int t_loading = 0x7f08020f;
        public static final int tab_layout = 0x7f080211;
        public static final int toolbar = 0x7f080235;
        public static final int topCenterOverlay = 0x7f080237;
        public static final int tvDirection = 0x7f080242;
        public static final int tvDistance = 0x7f080243;
        public static final int tv_accuracy = 0x7f080244;
        public static final int tv_accuracy_value = 0x7f080245;
        public static final int tv_address_home = 0x7f080246;
        public static final int tv_address_location = 0x7f080247;
        public static final int tv_area = 0x7f080248;
        public static final int tv_choose = 0x7f080249;
        public static final int tv_compass = 0x7f08024a;
        public static final int tv_coordinates = 0x7f08024b;
        public static final int tv_day = 0x7f08024c;
        public static final int tv_direction_map = 0x7f08024d;
        public static final int tv_direction_red = 0x7f08024e;
        public static final int tv_direction_value = 0x7f08024f;
        public static final int tv_distance = 0x7f080250;
        public static final int tv_elevation = 0x7f080251;
        public static final int tv_exit_dialog = 0x7f080252;
        public static final int tv_gmt_time = 0x7f080253;
        public static final int tv_handing = 0x7f080254;
        public static final int tv_hr = 0x7f080255;
        public static final int tv_hydrid = 0x7f080256;
        public static final int tv_lat = 0x7f080257;
        /**
         * tv_lat1 to tv_lat3 at 0x7f080258 to 0x7f08025a come right after tv_lat at 0x7f080257,
         * with tv_lat_home and tv_lat_sub after them, because digits sort before the underscore.
         * tv_lon1 to tv_lon3 at 0x7f08025f to 0x7f080261 are separated from them by tv_lng and
         * tv_local_time.
         */
        public static final int tv_lat1 = 0x7f080258;
        public static final int tv_lat2 = 0x7f080259;
        public static final int tv_lat3 = 0x7f08025a;
        public static final int tv_lat_home = 0x7f08025b;
        public static final int tv_lat_sub = 0x7f08025c;
        public static final int tv_lng = 0x7f08025d;
        public static final int tv_local_time = 0x7f08025e;
        public static final int tv_lon1 = 0x7f08025f;
        public static final int tv_lon2 = 0x7f080260;
        public static final int tv_lon3 = 0x7f080261;
        public static final int tv_lon_sub = 0x7f080262;
        /**
         * tv_long_home at 0x7f080263 comes after tv_lon_sub at 0x7f080262 because at the seventh
         * character '_' sorts before 'g'.
         */
        public static final int tv_long_home = 0x7f080263;
        public static final int tv_name = 0x7f080264;
        public static final int tv_normal = 0x7f080265;
        public static final int tv_number_direction = 0x7f080266;
        public static final int tv_ok_dialog_warning = 0x7f080267;
        public static final int tv_oke_dialog = 0x7f080268;
        public static final int tv_privacy = 0x7f080269;
        public static final int tv_privacy_policy = 0x7f08026a;
        public static final int tv_satallite = 0x7f08026b;
        public static final int tv_saved_subtitle = 0x7f08026c;
        public static final int tv_saved_title = 0x7f08026d;
        public static final int tv_share = 0x7f08026e;
        public static final int tv_terms = 0x7f08026f;
        public static final int tv_terrain = 0x7f080270;
        public static final int tv_time = 0x7f080271;
        public static final int tv_unit = 0x7f080272;
        public static final int tv_version = 0x7f080273;
        /**
         * tv_x and tv_y are consecutive at 0x7f080274 and 0x7f080275. The txt_ names follow them
         * because at the second character 'v' sorts before 'x'.
         */
        public static final int tv_x = 0x7f080274;
        public static final int tv_y = 0x7f080275;
        public static final int txt_address_lat = 0x7f080276;
        public static final int txt_address_long = 0x7f080277;
        public static final int txt_area = 0x7f080278;
        public static final int txt_please = 0x7f080279;
        public static final int view_compass = 0x7f08027f;
        public static final int view_lati = 0x7f080280;
        /**
         * view_pager_map at 0x7f080282 is the largest id value. view_lati is 0x7f080280, so
         * 0x7f080281 is unused here, another case where consecutive names do not have consecutive
         * values.
         */
        public static final int view_pager_map = 0x7f080282;

        private id() {}
    }

    /**
     * Holds 22 layout constants with the upper half 0x7f0b, from activity_compass_map at
     * 0x7f0b001c to view_upgradel at 0x7f0b0088. The upper halves do not step by one from class to
     * class: id uses 0x7f08 and layout 0x7f0b. A class's upper half therefore cannot be worked out
     * from its position in this file.
     */
    public static final class layout {
        /**
         * The five activity_ layouts are gap-free from 0x7f0b001c to 0x7f0b0020.
         * bottom_sheet_saved_locations then jumps to 0x7f0b0025.
         */
        public static final int activity_compass_map = 0x7f0b001c;
        public static final int activity_compass_theme = 0x7f0b001d;
        public static final int activity_main = 0x7f0b001e;
        public static final int activity_permission = 0x7f0b001f;
        public static final int activity_pro = 0x7f0b0020;
        public static final int bottom_sheet_saved_locations = 0x7f0b0025;
        /**
         * The dialog_ names fill 0x7f0b0038 to 0x7f0b003d without gaps, and the next five names
         * continue directly up to 0x7f0b0042. infowindow_point_layout then resumes at 0x7f0b0045.
         */
        public static final int dialog_have_not_sensor = 0x7f0b0038;
        public static final int dialog_internet = 0x7f0b0039;
        public static final int dialog_rating_app = 0x7f0b003a;
        public static final int dialog_search_places = 0x7f0b003b;
        public static final int dialog_settings_area_units = 0x7f0b003c;
        public static final int dialog_waiting_ads = 0x7f0b003d;
        public static final int facebook_view = 0x7f0b003e;
        public static final int fragment_area_calculator = 0x7f0b003f;
        public static final int fragment_compass = 0x7f0b0040;
        public static final int fragment_map_google = 0x7f0b0041;
        public static final int fragment_my_address = 0x7f0b0042;
        public static final int infowindow_point_layout = 0x7f0b0045;
        public static final int item_saved_location = 0x7f0b0046;
        /**
         * row_comass_theme is 0x7f0b0081, a jump of 0x3b from item_saved_location at 0x7f0b0046.
         * splash_activity at 0x7f0b0086 and view_upgradel at 0x7f0b0088 are not adjacent either.
         */
        public static final int row_comass_theme = 0x7f0b0081;
        public static final int splash_activity = 0x7f0b0086;
        public static final int view_upgradel = 0x7f0b0088;

        private layout() {}
    }

    /**
     * The single menu constant has lower half 0x0000, so the whole int is 0x7f0d0000. It is still
     * positive and nonzero, like every constant in this file: each begins with 0x7f, which leaves
     * the int sign bit clear.
     */
    public static final class menu {
        public static final int menu_show_current_dots = 0x7f0d0000;

        private menu() {}
    }

    /**
     * The three mipmap constants run from 0x7f0e0000 to 0x7f0e0002 with no gaps, in the name order
     * ic_launcher, ic_launcher_round, logo.
     */
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
        public static final int logo = 0x7f0e0002;

        private mipmap() {}
    }

    /**
     * The four raw constants are consecutive from 0x7f100016 to 0x7f100019. Their lower halves
     * start at 0x16 rather than 0, so they cannot double as indices into a four-element list.
     */
    public static final class raw {
        public static final int listdatum = 0x7f100016;
        public static final int listelipsoid = 0x7f100017;
        public static final int listktt = 0x7f100018;
        public static final int places_keep = 0x7f100019;

        private raw() {}
    }

    /**
     * Holds 114 string constants with the upper half 0x7f11, from GMT at 0x7f110000 to yearly at
     * 0x7f110142. Each field is an int identifier, so comparing two of them compares identities,
     * not text.
     */
    public static final class string {
        /**
         * GMT comes first at 0x7f110000 because upper-case letters sort before the underscore, and
         * the underscore sorts before lower-case letters. The six names that start with an
         * underscore therefore take 0x7f110001 to 0x7f110006, ahead of accuracy at 0x7f110022.
         */
        public static final int GMT = 0x7f110000;
        public static final int _area = 0x7f110001;
        public static final int _distance = 0x7f110002;
        /**
         * _hybrid_map, _normal_map, _satellite_map and _terrain_map are consecutive at 0x7f110003
         * to 0x7f110006. The id class has tv_hydrid, tv_normal, tv_satallite and tv_terrain at
         * unrelated values beginning 0x7f08.
         */
        public static final int _hybrid_map = 0x7f110003;
        public static final int _normal_map = 0x7f110004;
        public static final int _satellite_map = 0x7f110005;
        public static final int _terrain_map = 0x7f110006;
        public static final int accuracy = 0x7f110022;
        public static final int accuracy_excellent = 0x7f110023;
        public static final int accuracy_fair = 0x7f110024;
        public static final int accuracy_good = 0x7f110025;
        public static final int accuracy_poor = 0x7f110026;
        public static final int action_settings = 0x7f110027;
        public static final int app_name = 0x7f110029;
        public static final int back_again = 0x7f11002b;
        public static final int banner_ads = 0x7f11002c;
        public static final int best_value = 0x7f11002d;
        public static final int body_rate = 0x7f11002e;
        public static final int body_setting_gps = 0x7f11002f;
        public static final int cancel = 0x7f11003d;
        public static final int chondatum = 0x7f110041;
        public static final int compass_location_tab = 0x7f110055;
        public static final int compass_tab = 0x7f110056;
        public static final int data_dir = 0x7f110058;
        public static final int default_web_client_id = 0x7f110059;
        public static final int delete = 0x7f11005a;
        /**
         * deletePointConfirm at 0x7f11005b follows delete at 0x7f11005a because delete is its
         * prefix. popup_delete sits far away at 0x7f110107 because it starts with p.
         */
        public static final int deletePointConfirm = 0x7f11005b;
        public static final int dialog_continue = 0x7f11005c;
        public static final int distance_map_cmp = 0x7f11005e;
        /**
         * The direction names appear in alphabetical order: east_ 0x7f11005f, ne_ 0x7f1100e8,
         * north_ 0x7f1100ee, nw_ 0x7f1100f3, se_ 0x7f110115, south_ 0x7f110125, sw_ 0x7f11012e and
         * west_ 0x7f110141. Stepping through them by value does not go round the directions in
         * turn.
         */
        public static final int east_ = 0x7f11005f;
        /**
         * The number words are spread by alphabetical position: eight 0x7f110060, five 0x7f11006c,
         * four 0x7f11006d, nine 0x7f1100eb, one 0x7f1100fc, seven 0x7f11011e, six 0x7f110122, ten
         * 0x7f110131, three 0x7f110137, two 0x7f110139. No formula maps a count to its constant,
         * so going from 3 to three needs an explicit mapping.
         */
        public static final int eight = 0x7f110060;
        public static final int enter_address = 0x7f110061;
        public static final int errFileConfig = 0x7f110062;
        public static final int errTitle = 0x7f110063;
        public static final int five = 0x7f11006c;
        public static final int four = 0x7f11006d;
        public static final int go_premium = 0x7f11006e;
        public static final int google_maps_key = 0x7f11006f;
        public static final int image_dir = 0x7f110072;
        public static final int install_now = 0x7f110073;
        public static final int land_area = 0x7f110075;
        public static final int latitude = 0x7f110076;
        public static final int lifetime = 0x7f110077;
        public static final int load_ads = 0x7f110078;
        public static final int local = 0x7f110079;
        public static final int location_info = 0x7f11007a;
        public static final int longitude = 0x7f11007b;
        /**
         * main_dir at 0x7f11008c follows longitude at 0x7f11007b, a jump of seventeen, which
         * leaves sixteen values unused in between.
         */
        public static final int main_dir = 0x7f11008c;
        public static final int map = 0x7f11008d;
        public static final int mgs_auto_renewable = 0x7f1100a4;
        public static final int monthly = 0x7f1100a5;
        public static final int my_location_tab = 0x7f1100e4;
        public static final int ne_ = 0x7f1100e8;
        /**
         * next_48h and next_7_day first differ at the sixth character, where '4' sorts before '7'.
         * They take 0x7f1100e9 and 0x7f1100ea.
         */
        public static final int next_48h = 0x7f1100e9;
        public static final int next_7_day = 0x7f1100ea;
        public static final int nine = 0x7f1100eb;
        public static final int no_location_found = 0x7f1100ec;
        public static final int no_selected = 0x7f1100ed;
        public static final int north_ = 0x7f1100ee;
        public static final int noti_service_not_available = 0x7f1100ef;
        public static final int nw_ = 0x7f1100f3;
        public static final int one = 0x7f1100fc;
        public static final int permission_denied = 0x7f110102;
        public static final int places_cancel = 0x7f110103;
        public static final int places_powered_by_google = 0x7f110104;
        public static final int places_search_error = 0x7f110105;
        public static final int places_try_again = 0x7f110106;
        public static final int popup_delete = 0x7f110107;
        public static final int privacy_policy = 0x7f110108;
        public static final int project_id = 0x7f110109;
        public static final int request_grant = 0x7f11010a;
        public static final int request_permission = 0x7f11010b;
        public static final int restore_purchase = 0x7f11010c;
        public static final int save_location = 0x7f110114;
        public static final int se_ = 0x7f110115;
        public static final int search = 0x7f110116;
        public static final int search_map = 0x7f110117;
        public static final int search_menu_title = 0x7f110118;
        public static final int select = 0x7f11011c;
        public static final int setting_gps = 0x7f11011d;
        public static final int seven = 0x7f11011e;
        public static final int share_location = 0x7f11011f;
        public static final int six = 0x7f110122;
        public static final int smsLoiNhapDuLieu = 0x7f110123;
        public static final int smsLoiNhapDuLieuPhamVi = 0x7f110124;
        public static final int south_ = 0x7f110125;
        public static final int start_app = 0x7f110126;
        public static final int status_bar_notification_info_overflow = 0x7f110127;
        public static final int subpaytitle = 0x7f110128;
        public static final int subtitl01 = 0x7f110129;
        public static final int subtitl02 = 0x7f11012a;
        public static final int subtitl03 = 0x7f11012b;
        public static final int sunrise = 0x7f11012c;
        public static final int sunset = 0x7f11012d;
        public static final int sw_ = 0x7f11012e;
        public static final int target_direction = 0x7f11012f;
        public static final int temp_dir = 0x7f110130;
        public static final int ten = 0x7f110131;
        public static final int terms_of_service = 0x7f110132;
        public static final int text_address_found = 0x7f110133;
        public static final int text_invalid_lat_long_used = 0x7f110134;
        public static final int text_no_address_found = 0x7f110135;
        public static final int theme = 0x7f110136;
        public static final int three = 0x7f110137;
        public static final int title_rate = 0x7f110138;
        public static final int two = 0x7f110139;
        public static final int undo = 0x7f11013a;
        public static final int update_pro = 0x7f11013b;
        public static final int version = 0x7f11013c;
        public static final int warring_not_sensor = 0x7f11013d;
        public static final int weather_cras = 0x7f11013f;
        public static final int weather_tab = 0x7f110140;
        public static final int west_ = 0x7f110141;
        /**
         * yearly at 0x7f110142 is the last string constant and has the largest value in the class.
         */
        public static final int yearly = 0x7f110142;

        private string() {}
    }

    /**
     * Two style constants with the upper half 0x7f12: AppTheme at 0x7f12000b and
     * Theme_App_FullScreenDialog at 0x7f12020c. AppTheme sorts first because 'A' precedes 'T', and
     * the wide gap between their lower halves shows again that values are not counts of entries.
     */
    public static final class style {
        public static final int AppTheme = 0x7f12000b;
        public static final int Theme_App_FullScreenDialog = 0x7f12020c;

        private style() {}
    }
}
