/*
 * Publishes numbered int arrays of resource identifiers as constants, each field being one fixed,
 * ordered group of IDs and nothing here computing anything. Callers pick an array by field name
 * and then read an entry by its position. So the position of a value inside its array is part of
 * the contract, not just the value. Many arrays are empty, and several repeat another array's
 * contents or share single entries with others. Within each non-empty array the IDs rise in
 * strictly ascending numeric order.
 */
package com.meltadex.mentimunwarung;

/**
 * Only static constants live here. With the constructor private, the class is never instantiated
 * and serves purely as a holder of fields.
 */
public final class R$styleable {
	/**
	 * Being private, the constructor blocks new R$styleable() from outside the class, so the
	 * fields are reached only through the class name.
	 */
	private R$styleable() {
	}

	/**
	 * final fixes only the reference, not the elements. Every reader shares this one array object,
	 * so a write to an element would be seen by all of them. A value's index is its slot here:
	 * attrIds001[0] is 0x7f030370 and attrIds001[2] is 0x7f030436. Inserting an entry mid-array
	 * shifts every later index by one.
	 */
	public static final int[] attrIds001 = new int[] {
		0x7f030370, 0x7f0303c6, 0x7f030436
	};
	/**
	 * This array has length zero. A loop over it runs no iterations, and any indexed read such as
	 * attrIds002[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIds002 = new int[] {

	};
	/**
	 * With a single entry, only index 0 is valid. The same ID also sits at index 0 of attrIds043
	 * and attrIds072.
	 */
	public static final int[] attrIds003 = new int[] {
		0x010100b3
	};
	/**
	 * The same ID appears at index 9 of attrIds039. The slot a value occupies depends on which
	 * array it is read through.
	 */
	public static final int[] attrIds004 = new int[] {
		0x0101013f
	};
	public static final int[] attrIds005 = new int[] {

	};
	public static final int[] attrIds006 = new int[] {
		0x7f030043, 0x7f03004b, 0x7f0300c1, 0x7f0301ad, 0x7f0303b0, 0x7f03041b
	};
	public static final int[] attrIds007 = new int[] {
		0x7f03015a, 0x7f0301d2
	};
	public static final int[] attrIds008 = new int[] {

	};
	/**
	 * The contents match attrIds130 entry for entry, but the two are separate array objects.
	 * Arrays.equals reports them equal while == does not, and changing one leaves the other as it
	 * is.
	 */
	public static final int[] attrIds009 = new int[] {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	/**
	 * 0x01010199 is at index 1 here but at index 0 in attrIds011 and attrIds131. Code that reads
	 * by position must use the index that belongs to the array it holds.
	 */
	public static final int[] attrIds010 = new int[] {
		0x010100d0, 0x01010199
	};
	public static final int[] attrIds011 = new int[] {
		0x01010199, 0x01010449, 0x0101044a, 0x0101044b
	};
	public static final int[] attrIds012 = new int[] {

	};
	public static final int[] attrIds013 = new int[] {
		0x7f0303a0, 0x7f0303a1, 0x7f0303a3, 0x7f0303a4
	};
	public static final int[] attrIds014 = new int[] {
		0x7f030250, 0x7f030251
	};
	public static final int[] attrIds015 = new int[] {
		0x01010119, 0x7f030397, 0x7f03040c, 0x7f03040d
	};
	public static final int[] attrIds016 = new int[] {
		0x01010142, 0x7f030408, 0x7f030409, 0x7f03040a
	};
	/**
	 * Seven entries make indices 0 through 6 valid, and 0x01010392 sits at index 5.
	 */
	public static final int[] attrIds017 = new int[] {
		0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
	};
	public static final int[] attrIds018 = new int[] {

	};
	public static final int[] attrIds019 = new int[] {

	};
	public static final int[] attrIds020 = new int[] {
		0x7f0302d1, 0x7f030338, 0x7f03038b
	};
	public static final int[] attrIds021 = new int[] {
		0x7f030044, 0x7f03004f, 0x7f030051, 0x7f0301bd, 0x7f030290, 0x7f030306, 0x7f030448
	};
	public static final int[] attrIds022 = new int[] {

	};
	public static final int[] attrIds023 = new int[] {

	};
	public static final int[] attrIds024 = new int[] {
		0x7f0301db
	};
	public static final int[] attrIds025 = new int[] {

	};
	public static final int[] attrIds026 = new int[] {
		0x7f03002c
	};
	public static final int[] attrIds027 = new int[] {

	};
	public static final int[] attrIds028 = new int[] {

	};
	public static final int[] attrIds029 = new int[] {
		0x7f030095, 0x7f0300a8, 0x7f0300a9, 0x7f0300aa, 0x7f030373, 0x7f030387, 0x7f030388
	};
	public static final int[] attrIds030 = new int[] {

	};
	public static final int[] attrIds031 = new int[] {
		0x7f0301ce, 0x7f0301d0, 0x7f0301d1
	};
	public static final int[] attrIds032 = new int[] {
		0x7f0300b6, 0x7f0300b9
	};
	public static final int[] attrIds033 = new int[] {
		0x7f0300b7, 0x7f030288, 0x7f030374
	};
	public static final int[] attrIds034 = new int[] {

	};
	public static final int[] attrIds035 = new int[] {
		0x7f030208, 0x7f030209
	};
	public static final int[] attrIds036 = new int[] {
		0x010101a5, 0x0101031f, 0x7f03002d
	};
	public static final int[] attrIds037 = new int[] {
		0x01010107, 0x7f030078, 0x7f03007f, 0x7f030080
	};
	public static final int[] attrIds038 = new int[] {

	};
	/**
	 * This is the largest array, with 90 entries at indices 0 to 89. The fourteen 0x0101 values
	 * fill indices 0 through 13, and the 0x7f03 values start at index 14 with 0x7f030053. The
	 * 0x7f0302xx run skips 0x7f030234, which appears instead at index 4 of attrIds043. Because of
	 * such gaps, an index cannot be worked out from an ID by subtraction.
	 */
	public static final int[] attrIds039 = new int[] {
		0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
		0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x01010440, 0x7f030053, 0x7f030054,
		0x7f030055, 0x7f030092, 0x7f0300e3, 0x7f0300e6, 0x7f03017e, 0x7f03017f, 0x7f030180, 0x7f030181,
		0x7f030182, 0x7f030183, 0x7f030184, 0x7f030185, 0x7f030186, 0x7f030187, 0x7f030188, 0x7f030189,
		0x7f03018a, 0x7f03018c, 0x7f03018d, 0x7f03018e, 0x7f03018f, 0x7f030190, 0x7f030200, 0x7f03020a,
		0x7f03020b, 0x7f03020c, 0x7f03020d, 0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030212,
		0x7f030213, 0x7f030214, 0x7f030215, 0x7f030216, 0x7f030217, 0x7f030218, 0x7f030219, 0x7f03021a,
		0x7f03021b, 0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f, 0x7f030220, 0x7f030221, 0x7f030222,
		0x7f030223, 0x7f030224, 0x7f030225, 0x7f030226, 0x7f030227, 0x7f030228, 0x7f030229, 0x7f03022a,
		0x7f03022b, 0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03022f, 0x7f030230, 0x7f030231, 0x7f030232,
		0x7f030233, 0x7f030235, 0x7f030236, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e,
		0x7f03023f, 0x7f03024e
	};
	public static final int[] attrIds040 = new int[] {
		0x7f0300e8, 0x7f030333
	};
	public static final int[] attrIds041 = new int[] {

	};
	public static final int[] attrIds042 = new int[] {
		0x7f0301f6, 0x7f0303a5
	};
	public static final int[] attrIds043 = new int[] {
		0x010100b3, 0x7f030204, 0x7f030205, 0x7f030207, 0x7f030234, 0x7f030241, 0x7f030242
	};
	public static final int[] attrIds044 = new int[] {

	};
	public static final int[] attrIds045 = new int[] {

	};
	public static final int[] attrIds046 = new int[] {
		0x7f0300c4, 0x7f030146, 0x7f030164, 0x7f0301b4, 0x7f030381, 0x7f030385
	};
	public static final int[] attrIds047 = new int[] {
		0x7f030056, 0x7f030057
	};
	public static final int[] attrIds048 = new int[] {

	};
	public static final int[] attrIds049 = new int[] {

	};
	public static final int[] attrIds050 = new int[] {

	};
	/**
	 * Its one entry equals the first entry of attrIds047, so index 0 gives the same ID through
	 * either array.
	 */
	public static final int[] attrIds051 = new int[] {
		0x7f030056
	};
	public static final int[] attrIds052 = new int[] {
		0x7f0301ea, 0x7f03025a
	};
	/**
	 * Seven consecutive IDs, 0x7f030193 through 0x7f030199, so index i holds 0x7f030193 + i. For
	 * example, index 6 holds 0x7f030199.
	 */
	public static final int[] attrIds053 = new int[] {
		0x7f030193, 0x7f030194, 0x7f030195, 0x7f030196, 0x7f030197, 0x7f030198, 0x7f030199
	};
	public static final int[] attrIds054 = new int[] {

	};
	public static final int[] attrIds055 = new int[] {
		0x01010109, 0x01010200, 0x7f0301a4
	};
	public static final int[] attrIds056 = new int[] {

	};
	public static final int[] attrIds057 = new int[] {

	};
	public static final int[] attrIds058 = new int[] {
		0x010101a5, 0x01010514
	};
	public static final int[] attrIds059 = new int[] {

	};
	public static final int[] attrIds060 = new int[] {
		0x7f030314, 0x7f030316, 0x7f030317, 0x7f03031a
	};
	public static final int[] attrIds061 = new int[] {

	};
	public static final int[] attrIds062 = new int[] {

	};
	public static final int[] attrIds063 = new int[] {

	};
	public static final int[] attrIds064 = new int[] {

	};
	public static final int[] attrIds065 = new int[] {

	};
	public static final int[] attrIds066 = new int[] {

	};
	public static final int[] attrIds067 = new int[] {

	};
	public static final int[] attrIds068 = new int[] {

	};
	public static final int[] attrIds069 = new int[] {

	};
	public static final int[] attrIds070 = new int[] {
		0x010100d4, 0x7f030091, 0x7f0301a7, 0x7f03025b, 0x7f030372, 0x7f0303a9, 0x7f030443
	};
	public static final int[] attrIds071 = new int[] {

	};
	public static final int[] attrIds072 = new int[] {
		0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
	};
	public static final int[] attrIds073 = new int[] {
		0x7f0301cb, 0x7f0301cf
	};
	public static final int[] attrIds074 = new int[] {
		0x010102ac, 0x010102ad
	};
	public static final int[] attrIds075 = new int[] {
		0x7f0300b1, 0x7f0301c8, 0x7f0301c9
	};
	public static final int[] attrIds076 = new int[] {
		0x7f0302ae
	};
	public static final int[] attrIds077 = new int[] {

	};
	public static final int[] attrIds078 = new int[] {
		0x7f030046, 0x7f030047, 0x7f030048, 0x7f030049
	};
	public static final int[] attrIds079 = new int[] {
		0x7f030271, 0x7f030272, 0x7f030273, 0x7f030274, 0x7f030275
	};
	public static final int[] attrIds080 = new int[] {
		0x01010220
	};
	public static final int[] attrIds081 = new int[] {

	};
	/**
	 * 0x7f030373 and 0x7f030388 here sit at indices 1 and 2. In attrIds029 the same IDs are at
	 * indices 4 and 6.
	 */
	public static final int[] attrIds082 = new int[] {
		0x7f030094, 0x7f030373, 0x7f030388
	};
	public static final int[] attrIds083 = new int[] {

	};
	public static final int[] attrIds084 = new int[] {

	};
	public static final int[] attrIds085 = new int[] {

	};
	/**
	 * attrIds088 holds the same two IDs in the same order, but as a distinct array object.
	 */
	public static final int[] attrIds086 = new int[] {
		0x7f03007f, 0x7f030445
	};
	/**
	 * Thirteen consecutive IDs run from 0x7f0302ef to 0x7f0302fb. Index i is 0x7f0302ef + i, so
	 * index 12 gives 0x7f0302fb.
	 */
	public static final int[] attrIds087 = new int[] {
		0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5,
		0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb
	};
	public static final int[] attrIds088 = new int[] {
		0x7f03007f, 0x7f030445
	};
	public static final int[] attrIds089 = new int[] {
		0x7f030375, 0x7f030378
	};
	public static final int[] attrIds090 = new int[] {
		0x010104b6, 0x0101057f, 0x7f030258
	};
	/**
	 * This array differs from attrIds090 only at index 0. Indices 1 and 2 hold the same two IDs in
	 * both.
	 */
	public static final int[] attrIds091 = new int[] {
		0x01010034, 0x0101057f, 0x7f030258
	};
	public static final int[] attrIds092 = new int[] {
		0x7f0300b8, 0x7f0301f4
	};
	public static final int[] attrIds093 = new int[] {
		0x7f030300, 0x7f0303ad, 0x7f03040f
	};
	public static final int[] attrIds094 = new int[] {
		0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
	};
	public static final int[] attrIds095 = new int[] {

	};
	public static final int[] attrIds096 = new int[] {

	};
	public static final int[] attrIds097 = new int[] {
		0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8, 0x7f0302d9
	};
	public static final int[] attrIds098 = new int[] {
		0x7f030031, 0x7f030134, 0x7f0302e8, 0x7f0302ea, 0x7f030325, 0x7f030432
	};
	public static final int[] attrIds099 = new int[] {
		0x7f03030b, 0x7f03030e
	};
	public static final int[] attrIds100 = new int[] {
		0x7f030034, 0x7f03010d, 0x7f030200, 0x7f0302da, 0x7f0302e9, 0x7f030382
	};
	public static final int[] attrIds101 = new int[] {
		0x7f03011e, 0x7f030201
	};
	public static final int[] attrIds102 = new int[] {
		0x7f0303d6, 0x7f0303d7, 0x7f0303d8
	};
	public static final int[] attrIds103 = new int[] {

	};
	public static final int[] attrIds104 = new int[] {
		0x7f0301ac, 0x7f0302cd
	};
	public static final int[] attrIds105 = new int[] {

	};
	public static final int[] attrIds106 = new int[] {
		0x7f0300b4, 0x7f0303d5
	};
	public static final int[] attrIds107 = new int[] {

	};
	public static final int[] attrIds108 = new int[] {

	};
	public static final int[] attrIds109 = new int[] {

	};
	public static final int[] attrIds110 = new int[] {
		0x7f03032c
	};
	public static final int[] attrIds111 = new int[] {
		0x01010176, 0x010102c9, 0x7f030310
	};
	public static final int[] attrIds112 = new int[] {
		0x7f03039f
	};
	public static final int[] attrIds113 = new int[] {
		0x010100dc, 0x0101031f, 0x7f030229, 0x7f0302e9, 0x7f03044c
	};
	public static final int[] attrIds114 = new int[] {
		0x7f030288
	};
	public static final int[] attrIds115 = new int[] {
		0x7f0302d0, 0x7f030447
	};
	public static final int[] attrIds116 = new int[] {
		0x7f030313, 0x7f030319
	};
	public static final int[] attrIds117 = new int[] {

	};
	public static final int[] attrIds118 = new int[] {
		0x7f0301d3
	};
	public static final int[] attrIds119 = new int[] {
		0x7f03005d
	};
	public static final int[] attrIds120 = new int[] {

	};
	/**
	 * There are ten entries, and the run skips 0x7f030100. Indices 0 to 4 are 0x7f0300fb + i, but
	 * index 5 holds 0x7f030101, so the offset rule breaks past the gap.
	 */
	public static final int[] attrIds121 = new int[] {
		0x7f0300fb, 0x7f0300fc, 0x7f0300fd, 0x7f0300fe, 0x7f0300ff, 0x7f030101, 0x7f030102, 0x7f030103,
		0x7f030104, 0x7f030105
	};
	public static final int[] attrIds122 = new int[] {

	};
	public static final int[] attrIds123 = new int[] {
		0x7f03007c, 0x7f0300da, 0x7f030366
	};
	public static final int[] attrIds124 = new int[] {

	};
	public static final int[] attrIds125 = new int[] {

	};
	public static final int[] attrIds126 = new int[] {
		0x7f03038d, 0x7f03038e, 0x7f03038f
	};
	public static final int[] attrIds127 = new int[] {

	};
	public static final int[] attrIds128 = new int[] {
		0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f030336
	};
	public static final int[] attrIds129 = new int[] {
		0x010100d0, 0x7f0300e7
	};
	/**
	 * The contents duplicate attrIds009 in the same order. Each field is still its own array.
	 */
	public static final int[] attrIds130 = new int[] {
		0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d
	};
	public static final int[] attrIds131 = new int[] {
		0x01010199
	};
	public static final int[] attrIds132 = new int[] {
		0x7f030120
	};
	public static final int[] attrIds133 = new int[] {

	};
	public static final int[] attrIds134 = new int[] {
		0x7f030445
	};
	public static final int[] attrIds135 = new int[] {
		0x01010002, 0x010100f2, 0x0101014f
	};
	/**
	 * The 26 entries occupy indices 0 to 25. The run omits 0x7f0303c6, which is index 1 of
	 * attrIds001, and also 0x7f0303d1. As a result, 0x7f0303c7 is at index 13 rather than 14, and
	 * 0x7f0303d2 is at index 23.
	 */
	public static final int[] attrIds136 = new int[] {
		0x7f0303b9, 0x7f0303ba, 0x7f0303bb, 0x7f0303bc, 0x7f0303bd, 0x7f0303be, 0x7f0303bf,
		0x7f0303c0, 0x7f0303c1, 0x7f0303c2, 0x7f0303c3, 0x7f0303c4, 0x7f0303c5, 0x7f0303c7,
		0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd, 0x7f0303ce,
		0x7f0303cf, 0x7f0303d0, 0x7f0303d2, 0x7f0303d3, 0x7f0303d4
	};
	public static final int[] attrIds137 = new int[] {

	};
	public static final int[] attrIds138 = new int[] {
		0x7f0303f4
	};
	public static final int[] attrIds139 = new int[] {

	};
	public static final int[] attrIds140 = new int[] {
		0x01010034, 0x7f030150, 0x7f030151
	};
	public static final int[] attrIds141 = new int[] {

	};
	public static final int[] attrIds142 = new int[] {

	};
	public static final int[] attrIds143 = new int[] {

	};
	/**
	 * The first nine entries are the consecutive IDs 0x01010320 through 0x01010328. They are
	 * followed by 0x010103fa at index 9 and 0x01010440 at index 10, the latter also being index 13
	 * of attrIds039.
	 */
	public static final int[] attrIds144 = new int[] {
		0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
		0x01010327, 0x01010328, 0x010103fa, 0x01010440
	};
	public static final int[] attrIds145 = new int[] {

	};
	public static final int[] attrIds146 = new int[] {
		0x010100d4, 0x7f03016e, 0x7f030170, 0x7f030171, 0x7f030372
	};
	public static final int[] attrIds147 = new int[] {
		0x7f0300e7, 0x7f03034d, 0x7f03034e, 0x7f03034f, 0x7f030350
	};
	public static final int[] attrIds148 = new int[] {
		0x01010000, 0x010100da, 0x7f030315, 0x7f030318, 0x7f0303fa
	};
	public static final int[] attrIds149 = new int[] {
		0x010100d4, 0x7f03004d, 0x7f03004e
	};
	public static final int[] attrIds150 = new int[] {
		0x010100c4
	};
	public static final int[] attrIds151 = new int[] {
		0x7f03044e, 0x7f03044f, 0x7f030450, 0x7f030451, 0x7f030452, 0x7f030453
	};
	public static final int[] attrIds152 = new int[] {
		0x010100d0, 0x010100f2, 0x010100f3
	};
	/**
	 * This array and the next two split the nine consecutive IDs 0x7f030468 to 0x7f030470 among
	 * themselves, with no ID in more than one.
	 */
	public static final int[] attrIds153 = new int[] {
		0x7f030468, 0x7f030469, 0x7f03046b, 0x7f03046e
	};
	/**
	 * These are the four IDs of that run not taken by attrIds153 or attrIds155, still kept in
	 * ascending order.
	 */
	public static final int[] attrIds154 = new int[] {
		0x7f03046a, 0x7f03046c, 0x7f03046f, 0x7f030470
	};
	/**
	 * The one remaining ID of the run, 0x7f03046d, falls between attrIds153's 0x7f03046b and
	 * 0x7f03046e.
	 */
	public static final int[] attrIds155 = new int[] {
		0x7f03046d
	};
}
