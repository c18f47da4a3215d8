/*
 * Produces the text shown in front of list paragraphs: lookup tables of symbols for character
 * bullets, and label strings for numbered bullets. getNumberChar is the entry point for numbering.
 * It asks getParaIndex how far the paragraph sits into its current numbered run, adds the list's
 * startat value, renders that number as digits, Roman numerals or letters through getRomanString
 * or getAlphabetString, and appends the suffix. The symbol side is a set of mutable Int-to-String
 * maps filled once by the init block. Each category map is merged into bulletMap in a fixed order,
 * so on a shared key the later category's value wins.
 */
package com.zoho.shapes.util

import com.zoho.shapes.ParaStyleProtos
import com.zoho.shapes.ParagraphProtos
import java.util.Locale
import kotlin.math.ceil

/**
 * As a Kotlin object, this is a single shared instance whose init block runs once, on first
 * access. Every caller therefore reads and can change the same maps, and a change made through one
 * caller is seen by all the others.
 */
object BulletUtil {
    /**
     * The combined lookup from an Int key to the string drawn as a bullet. It starts with a few
     * base entries, and then init merges in every category map below. The key need not be the code
     * point of its value: for example, key 0x80 maps to '€'. Look values up by key rather than
     * converting a key with toChar.
     */
    var bulletMap = LinkedHashMap<Int, String>()
    /**
     * Holds the currency group separately and is also copied into bulletMap. It is a public var,
     * so replacing it after init does not change what was already merged into bulletMap.
     */
    var currencySymbolMap = LinkedHashMap<Int, String>()
    /**
     * Holds the miscellaneous symbol group. It is merged into bulletMap after the currency group,
     * so it can overwrite currency values that share a key.
     */
    var miscellaneousSymbolMap = LinkedHashMap<Int, String>()
    /**
     * Holds the math and science group, merged after the miscellaneous group. Its key 62 replaces
     * the base bulletMap entry for that key.
     */
    var mathAndScienceSymbolMap = LinkedHashMap<Int, String>()
    /**
     * Holds the punctuation group, merged after math and science. The merge order decides the
     * winner on any key that both groups define.
     */
    var punctuationSymbolMap = LinkedHashMap<Int, String>()
    /**
     * Holds the arrows group, which is merged last and so wins over every earlier group on shared
     * keys.
     */
    var arrowsSymbolMap = LinkedHashMap<Int, String>()

    /**
     * Returns the zero-based position of paragraph paraIndex inside its run of NUMBER bullets. The
     * count is rebuilt by scanning from the first paragraph, so each call costs O(paraIndex). The
     * count resets on a paragraph with no bullet, a NONE bullet or a CHARACTER bullet. It also
     * resets where startat changes from the paragraph before.
     */
    private fun getParaIndex(
        paraIndex: Int,
        paraList: List<ParagraphProtos.Paragraph>,
    ): Int {
        // Running offset. When the loop ends it holds the offset for the target paragraph, and
        // getNumberChar adds startat to it.
        var count = 0
        for (i in 0..paraIndex) {
            if (count == -1) count = 0
            // This check uses paraIndex, not i. When paraIndex is at or beyond the list size, no
            // paragraph is inspected and the result is 0. The same holds for a negative paraIndex,
            // because the range is then empty.
            if (paraList.size > paraIndex) {
                // A paragraph without a numbered bullet breaks the run, so numbering starts again
                // from offset 0 at the next numbered paragraph.
                if (!paraList.get(i).style.listStyle.hasBullet() || paraList.get(i).style.listStyle.bullet.type === ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.NONE || paraList.get(
                        i
                    ).style.listStyle.bullet.type === ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.CHARACTER
                ) count =
                    0 else if (paraList.get(i).style.listStyle.hasBullet() && paraList.get(i).style.listStyle.bullet.type === ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.NUMBER) {
                    // The step depends on whether the previous paragraph has text, not on its
                    // bullet type. An empty paragraph before this one leaves the count unchanged,
                    // so the number is reused. For example, with texts "a", "", "b" all numbered:
                    // i=1 gives 1, and i=2 sees an empty predecessor and stays at 1.
                    if (i != 0 && TextBodyUtils.getParaText(paraList.get(i - 1)).length > 0) {
                        count++
                    }
                    // A different startat from the previous paragraph marks a new list, so the
                    // offset returns to 0 even if it was just incremented above.
                    if (i != 0 && paraList.get(i).style.listStyle.bullet.number.startat != paraList.get(
                            i - 1
                        ).style.listStyle.bullet.number.startat
                    ) count = 0
                }
            }
            if (i == paraIndex) {
                break
            }
        }
        // Example: three numbered paragraphs with text and the same startat, with paraIndex 2. i=0
        // leaves 0, i=1 gives 1, and i=2 gives 2. With startat 1, getNumberChar then shows "3".
        return count
    }

    /**
     * Builds the letter label by repeating a single letter. 1 to 26 give A to Z, 27 to 52 give AA
     * to ZZ, 53 gives AAA, and so on. The result is uppercase and getNumberChar adjusts the case.
     */
    fun getAlphabetString(paraIndex: Int): StringBuilder {
        val alphabet = StringBuilder()
        // The letter comes from the remainder. A remainder of 0 means the value is a multiple of
        // 26, which selects Z. For example, 26 gives Z and 52 gives ZZ.
        val mod = paraIndex % 26
        // The repeat count is the value divided by 26, rounded up. For example, 27 / 26.0 is about
        // 1.04, which rounds up to 2, so 27 gives "AA". For 0 the count is 0, but the do-while
        // still writes one Z.
        val mul = ceil(paraIndex / 26.0f).toInt()
        var n = 0
        // at least one letter is always written
        do {
            // Adding 64 maps 1 to 'A' (code 65) and 25 to 'Y' (code 89). Z is handled by the mod
            // == 0 branch because 26 + 64 is never reached.
            alphabet.append(if (mod == 0) "Z" else (mod + 64).toChar())
            n++
        } while (n < mul)
        return alphabet.reverse()
    }

    /**
     * Builds the full numbered label for paragraph paranum from the style's number type, startat
     * and suffix. The offset comes from paraList, but the format comes only from paraStyle, which
     * the caller passes in separately.
     */
    fun getNumberChar(
        paranum: Int,
        paraStyle: ParaStyleProtos.ParaStyle,
        paraList: List<ParagraphProtos.Paragraph>,
    ): String {
        val sb = StringBuilder()
        // Zero-based offset within the numbered run. See getParaIndex for when it resets.
        val i = getParaIndex(paranum, paraList)
        // startat is the number shown for the first paragraph of a run. Offset 0 with startat 1
        // shows 1.
        val startAt = paraStyle.listStyle.bullet.number.startat
        // The suffix, such as a period or bracket, is appended after the number in every handled
        // format.
        val suffix = paraStyle.listStyle.bullet.number.suffix
        when (paraStyle.listStyle.bullet.number.type) {
            // Plain digits. For example, offset 2 with startat 5 and suffix "." gives "7.".
            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.NUMERIC -> sb.append(i + startAt)
            // getRomanString already returns uppercase letters, so the uppercase call does not
            // change them. For example, offset 3 with startat 1 gives "IV".
            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.UCROMAN -> sb.append(getRomanString(i + startAt).toString().uppercase(Locale.getDefault()))
            // Lowercasing uses Locale.ROOT, so the output does not depend on the device's locale.
            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.LCROMAN -> sb.append(getRomanString(i + startAt).toString()
                .lowercase(Locale.ROOT))
            // For example, offset 26 with startat 1 gives getAlphabetString(27), which is "AA".
            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.UCALPHABET -> sb.append(getAlphabetString(i + startAt).toString().uppercase(Locale.getDefault()))
            // For example, offset 1 with startat 1 gives "b".
            ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.LCALPHABET -> sb.append(getAlphabetString(i + startAt).toString().lowercase(Locale.ROOT))
            else -> return "1"
        }
        // Reached only for the five handled types. Any other number type returns "1" early,
        // without the suffix.
        return sb.append(suffix).toString()
    }

    /**
     * Converts a number to Roman numerals digit by digit, one table per decimal place. Valid input
     * is 0 to 3999: 0 gives an empty string, and 4000 or more indexes past the four-entry
     * thousands table and throws. For example, 1994 gives "M" + "CM" + "XC" + "IV" = "MCMXCIV".
     */
    fun getRomanString(paraIndex: Int): StringBuilder {
        val builder = StringBuilder()
        // Index 0 in each table is empty, so a zero digit adds nothing. For example, 2005 becomes
        // "MM" + "" + "" + "V".
        val thousands: Array<String> = arrayOf(
            "",
            "M",
            "MM",
            "MMM"
        )

        // 100s
        val hundreds: Array<String> = arrayOf(
            "",
            "C",
            "CC",
            "CCC",
            "CD",
            "D",
            "DC",
            "DCC",
            "DCCC",
            "CM"
        )

        // 10s
        val tens: Array<String> = arrayOf(
            "",
            "X",
            "XX",
            "XXX",
            "XL",
            "L",
            "LX",
            "LXX",
            "LXXX",
            "XC"
        )

        // 1s
        val ones: Array<String> = arrayOf(
            "",
            "I",
            "II",
            "III",
            "IV",
            "V",
            "VI",
            "VII",
            "VIII",
            "IX"
        )

        // The thousands digit is not reduced mod 10, so this is the place that sets the 3999 upper
        // bound.
        val th = paraIndex / 1000
        builder.append(thousands[th])
        // Hundreds digit. For 1994, 1994 / 100 = 19 and 19 % 10 = 9, which selects "CM".
        val h = paraIndex / 100 % 10
        builder.append(hundreds[h])
        // Tens digit. For 1994, 1994 / 10 = 199 and 199 % 10 = 9, which selects "XC".
        val te = paraIndex / 10 % 10
        builder.append(tens[te])
        // Ones digit. For 1994, 1994 % 10 = 4, which selects "IV".
        val on = paraIndex % 10
        builder.append(ones[on])
        return builder
    }

    /**
     * Fills each category map and then copies it into bulletMap with putAll, in this order: base
     * entries, currency, miscellaneous, math and science, punctuation, arrows. Later groups
     * overwrite earlier values on the same key. LinkedHashMap keeps a key at the iteration
     * position of its first insertion even when its value is replaced.
     */
    init {
        // Base bullet entries, placed first so that they lead bulletMap's iteration order.
        bulletMap[111] = '○'.toString()
        bulletMap[113] = '❑'.toString()
        bulletMap[118] = '❖'.toString()
        bulletMap[9642] = '▪'.toString()
        bulletMap[216] = '➢'.toString()
        bulletMap[252] = '✓'.toString()
        bulletMap[8226] = '•'.toString()
        // The math and science group later puts '>' under this same key. After init, bulletMap[62]
        // is '>' and not '›'.
        bulletMap[62] = '›'.toString()

        //valid currency
        currencySymbolMap[164] = '¤'.toString()
        // Within this group each key appears once. The group is merged into bulletMap as a whole
        // at the end of the block.
        currencySymbolMap[36] = '$'.toString()
        currencySymbolMap[162] = '¢'.toString()
        currencySymbolMap[0xA3] = '£'.toString()
        currencySymbolMap[0xA5] = '¥'.toString()
        currencySymbolMap[0x20A3] = '₣'.toString()
        currencySymbolMap[8356] = '₤'.toString()
        currencySymbolMap[8359] = '₧'.toString()
        currencySymbolMap[0x80] = '€'.toString()
        currencySymbolMap[8377] = '₹'.toString()
        currencySymbolMap[0x20A9] = '₩'.toString()
        currencySymbolMap[8372] = '₴'.toString()
        currencySymbolMap[8367] = '₯'.toString()
        currencySymbolMap[0x20AE] = '₮'.toString()
        currencySymbolMap[8370] = '₲'.toString()
        currencySymbolMap[8369] = '₱'.toString()
        currencySymbolMap[8371] = '₳'.toString()
        currencySymbolMap[8373] = '₵'.toString()
        currencySymbolMap[8365] = '₭'.toString()
        currencySymbolMap[0x20AA] = '₪'.toString()
        currencySymbolMap[8363] = '₫'.toString()
        currencySymbolMap[37] = '%'.toString()
        currencySymbolMap[137] = '‰'.toString()
        // Keys 37 and 137 here get the same values again from the math and science group, so the
        // overwrite leaves them unchanged.
        bulletMap.putAll(currencySymbolMap)

        // The miscellaneous group. Its keys 10094, 10095, 10100 and 10101 are defined again later
        // by other groups.
        miscellaneousSymbolMap[9728] = '☀'.toString()
        miscellaneousSymbolMap[9729] = '☁'.toString()
        miscellaneousSymbolMap[9730] = '☂'.toString()
        miscellaneousSymbolMap[9731] = '☃'.toString()
        miscellaneousSymbolMap[9732] = '☄'.toString()
        miscellaneousSymbolMap[9733] = '★'.toString()
        miscellaneousSymbolMap[9734] = '☆'.toString()
        miscellaneousSymbolMap[9735] = '☇'.toString()
        miscellaneousSymbolMap[9736] = '☈'.toString()
        miscellaneousSymbolMap[9737] = '☉'.toString()
        miscellaneousSymbolMap[9738] = '☊'.toString()
        miscellaneousSymbolMap[9739] = '☋'.toString()
        miscellaneousSymbolMap[9740] = '☌'.toString()
        miscellaneousSymbolMap[9741] = '☍'.toString()
        miscellaneousSymbolMap[9742] = '☎'.toString()
        miscellaneousSymbolMap[9743] = '☏'.toString()
        miscellaneousSymbolMap[9744] = '☐'.toString()
        miscellaneousSymbolMap[9745] = '☑'.toString()
        miscellaneousSymbolMap[9746] = '☒'.toString()
        miscellaneousSymbolMap[9747] = '☓'.toString()
        miscellaneousSymbolMap[9750] = '☖'.toString()
        miscellaneousSymbolMap[9752] = '☘'.toString()
        miscellaneousSymbolMap[9753] = '☙'.toString()
        miscellaneousSymbolMap[9754] = '☚'.toString()
        miscellaneousSymbolMap[9755] = '☛'.toString()
        miscellaneousSymbolMap[9756] = '☜'.toString()
        miscellaneousSymbolMap[9757] = '☝'.toString()
        miscellaneousSymbolMap[9758] = '☞'.toString()
        miscellaneousSymbolMap[9759] = '☟'.toString()
        miscellaneousSymbolMap[9762] = '☢'.toString()
        miscellaneousSymbolMap[9763] = '☣'.toString()
        miscellaneousSymbolMap[9765] = '☥'.toString()
        miscellaneousSymbolMap[9769] = '☩'.toString()
        miscellaneousSymbolMap[9774] = '☮'.toString()
        miscellaneousSymbolMap[9775] = '☯'.toString()
        miscellaneousSymbolMap[9776] = '☰'.toString()
        miscellaneousSymbolMap[9777] = '☱'.toString()
        miscellaneousSymbolMap[9778] = '☲'.toString()
        miscellaneousSymbolMap[9779] = '☳'.toString()
        miscellaneousSymbolMap[9780] = '☴'.toString()
        miscellaneousSymbolMap[9781] = '☵'.toString()
        miscellaneousSymbolMap[9782] = '☶'.toString()
        miscellaneousSymbolMap[9783] = '☷'.toString()
        miscellaneousSymbolMap[9784] = '☸'.toString()
        miscellaneousSymbolMap[9785] = '☹'.toString()
        miscellaneousSymbolMap[9786] = '☺'.toString()
        miscellaneousSymbolMap[9787] = '☻'.toString()
        miscellaneousSymbolMap[9788] = '☼'.toString()
        miscellaneousSymbolMap[9789] = '☽'.toString()
        miscellaneousSymbolMap[9790] = '☾'.toString()
        miscellaneousSymbolMap[9792] = '♀'.toString()
        miscellaneousSymbolMap[9794] = '♂'.toString()
        miscellaneousSymbolMap[9812] = '♔'.toString()
        miscellaneousSymbolMap[9813] = '♕'.toString()
        miscellaneousSymbolMap[9814] = '♖'.toString()
        miscellaneousSymbolMap[9815] = '♗'.toString()
        miscellaneousSymbolMap[9816] = '♘'.toString()
        miscellaneousSymbolMap[9817] = '♙'.toString()
        miscellaneousSymbolMap[9824] = '♠'.toString()
        miscellaneousSymbolMap[9825] = '♡'.toString()
        miscellaneousSymbolMap[9826] = '♢'.toString()
        miscellaneousSymbolMap[9827] = '♣'.toString()
        miscellaneousSymbolMap[9828] = '♤'.toString()
        miscellaneousSymbolMap[9829] = '♥'.toString()
        miscellaneousSymbolMap[9830] = '♦'.toString()
        miscellaneousSymbolMap[9831] = '♧'.toString()
        miscellaneousSymbolMap[9834] = '♪'.toString()
        miscellaneousSymbolMap[9835] = '♫'.toString()
        miscellaneousSymbolMap[9839] = '♯'.toString()
        // The value is written as an escape. 9841 is 0x2671, so this key equals the escape's code
        // point.
        miscellaneousSymbolMap[9841] = '\u2671'.toString()
        miscellaneousSymbolMap[9986] = '✂'.toString()
        miscellaneousSymbolMap[9990] = '✆'.toString()
        miscellaneousSymbolMap[9991] = '✇'.toString()
        miscellaneousSymbolMap[9992] = '✈'.toString()
        miscellaneousSymbolMap[9993] = '✉'.toString()
        miscellaneousSymbolMap[9996] = '✌'.toString()
        miscellaneousSymbolMap[9998] = '✎'.toString()
        miscellaneousSymbolMap[10003] = '✓'.toString()
        miscellaneousSymbolMap[10005] = '✕'.toString()
        miscellaneousSymbolMap[10016] = '✠'.toString()
        miscellaneousSymbolMap[10017] = '✡'.toString()
        miscellaneousSymbolMap[10018] = '✢'.toString()
        miscellaneousSymbolMap[10019] = '✣'.toString()
        miscellaneousSymbolMap[10020] = '✤'.toString()
        miscellaneousSymbolMap[10021] = '✥'.toString()
        miscellaneousSymbolMap[10023] = '✧'.toString()
        miscellaneousSymbolMap[10025] = '✩'.toString()
        miscellaneousSymbolMap[10026] = '✪'.toString()
        miscellaneousSymbolMap[10027] = '✫'.toString()
        miscellaneousSymbolMap[10029] = '✭'.toString()
        miscellaneousSymbolMap[10038] = '✶'.toString()
        miscellaneousSymbolMap[10042] = '✺'.toString()
        miscellaneousSymbolMap[10043] = '✻'.toString()
        miscellaneousSymbolMap[10045] = '✽'.toString()
        miscellaneousSymbolMap[10047] = '✿'.toString()
        miscellaneousSymbolMap[10048] = '❀'.toString()
        miscellaneousSymbolMap[10050] = '❂'.toString()
        miscellaneousSymbolMap[10051] = '❃'.toString()
        miscellaneousSymbolMap[10057] = '❉'.toString()
        miscellaneousSymbolMap[10058] = '❊'.toString()
        miscellaneousSymbolMap[10059] = '❋'.toString()
        miscellaneousSymbolMap[10070] = '❖'.toString()
        miscellaneousSymbolMap[10094] = '❮'.toString()
        miscellaneousSymbolMap[10095] = '❯'.toString()
        miscellaneousSymbolMap[10100] = '❴'.toString()
        miscellaneousSymbolMap[10101] = '❵'.toString()
        // Merged after currency. None of the keys in this group is shared with the currency group.
        bulletMap.putAll(miscellaneousSymbolMap)

        // The math and science group. It repeats some keys from earlier groups, and putAll order
        // decides the final value in bulletMap.
        mathAndScienceSymbolMap[8722] = '−'.toString()
        mathAndScienceSymbolMap[43] = '+'.toString()
        mathAndScienceSymbolMap[0xB1] = '±'.toString()
        mathAndScienceSymbolMap[0xD7] = '×'.toString()
        mathAndScienceSymbolMap[0xF7] = '÷'.toString()
        // These two keys also appear in the currency group with the same values, so bulletMap
        // holds the same strings whichever group is merged last.
        mathAndScienceSymbolMap[37] = '%'.toString()
        mathAndScienceSymbolMap[137] = '‰'.toString()
        mathAndScienceSymbolMap[61] = '='.toString()
        mathAndScienceSymbolMap[8800] = '≠'.toString()
        mathAndScienceSymbolMap[8776] = '≈'.toString()
        mathAndScienceSymbolMap[8801] = '≡'.toString()
        mathAndScienceSymbolMap[60] = '<'.toString()
        // This entry replaces the base '›' stored under key 62 once the group is merged.
        mathAndScienceSymbolMap[62] = '>'.toString()
        mathAndScienceSymbolMap[8804] = '≤'.toString()
        mathAndScienceSymbolMap[8805] = '≥'.toString()
        mathAndScienceSymbolMap[8734] = '∞'.toString()
        mathAndScienceSymbolMap[8747] = '∫'.toString()
        mathAndScienceSymbolMap[8706] = '∂'.toString()
        mathAndScienceSymbolMap[8710] = '∆'.toString()
        mathAndScienceSymbolMap[8719] = '∏'.toString()
        mathAndScienceSymbolMap[8721] = '∑'.toString()
        mathAndScienceSymbolMap[0xB5] = 'µ'.toString()
        mathAndScienceSymbolMap[945] = 'α'.toString()
        mathAndScienceSymbolMap[946] = 'β'.toString()
        mathAndScienceSymbolMap[947] = 'γ'.toString()
        mathAndScienceSymbolMap[948] = 'δ'.toString()
        mathAndScienceSymbolMap[949] = 'ε'.toString()
        mathAndScienceSymbolMap[950] = 'ζ'.toString()
        mathAndScienceSymbolMap[951] = 'η'.toString()
        mathAndScienceSymbolMap[0x3B8] = 'θ'.toString()
        mathAndScienceSymbolMap[0x3B9] = 'ι'.toString()
        mathAndScienceSymbolMap[954] = 'κ'.toString()
        mathAndScienceSymbolMap[955] = 'λ'.toString()
        mathAndScienceSymbolMap[956] = 'μ'.toString()
        mathAndScienceSymbolMap[957] = 'ν'.toString()
        mathAndScienceSymbolMap[958] = 'ξ'.toString()
        mathAndScienceSymbolMap[959] = 'ο'.toString()
        mathAndScienceSymbolMap[960] = 'π'.toString()
        mathAndScienceSymbolMap[961] = 'ρ'.toString()
        mathAndScienceSymbolMap[962] = 'ς'.toString()
        mathAndScienceSymbolMap[963] = 'σ'.toString()
        mathAndScienceSymbolMap[964] = 'τ'.toString()
        mathAndScienceSymbolMap[965] = 'υ'.toString()
        mathAndScienceSymbolMap[966] = 'φ'.toString()
        mathAndScienceSymbolMap[967] = 'χ'.toString()
        mathAndScienceSymbolMap[968] = 'ψ'.toString()
        mathAndScienceSymbolMap[969] = 'ω'.toString()
        mathAndScienceSymbolMap[8730] = '√'.toString()
        mathAndScienceSymbolMap[8735] = '∟'.toString()
        mathAndScienceSymbolMap[8745] = '∩'.toString()
        mathAndScienceSymbolMap[8729] = '∙'.toString()
        mathAndScienceSymbolMap[131] = 'ƒ'.toString()
        mathAndScienceSymbolMap[8260] = '⁄'.toString()
        // These keys duplicate the miscellaneous group with identical values.
        mathAndScienceSymbolMap[10100] = '❴'.toString()
        mathAndScienceSymbolMap[10101] = '❵'.toString()
        // After this merge, bulletMap[62] is '>'.
        bulletMap.putAll(mathAndScienceSymbolMap)

        // The punctuation group. Several keys below 256 are not the code point of the character
        // stored, as with key 147 here.
        punctuationSymbolMap[147] = '“'.toString()
        punctuationSymbolMap[148] = '”'.toString()
        punctuationSymbolMap[33] = '!'.toString()
        punctuationSymbolMap[34] = '"'.toString()
        punctuationSymbolMap[35] = '#'.toString()
        punctuationSymbolMap[151] = '—'.toString()
        punctuationSymbolMap[38] = '&'.toString()
        punctuationSymbolMap[40] = '('.toString()
        punctuationSymbolMap[41] = ')'.toString()
        punctuationSymbolMap[42] = '*'.toString()
        punctuationSymbolMap[44] = ','.toString()
        punctuationSymbolMap[45] = '-'.toString()
        punctuationSymbolMap[8211] = '—'.toString()
        punctuationSymbolMap[46] = '.'.toString()
        punctuationSymbolMap[47] = '/'.toString()
        punctuationSymbolMap[58] = ':'.toString()
        punctuationSymbolMap[59] = ';'.toString()
        punctuationSymbolMap[63] = '?'.toString()
        punctuationSymbolMap[64] = '@'.toString()
        punctuationSymbolMap[91] = '['.toString()
        punctuationSymbolMap[93] = ']'.toString()
        punctuationSymbolMap[94] = '^'.toString()
        punctuationSymbolMap[95] = '_'.toString()
        punctuationSymbolMap[123] = '{'.toString()
        punctuationSymbolMap[124] = '|'.toString()
        punctuationSymbolMap[125] = '}'.toString()
        punctuationSymbolMap[126] = '~'.toString()
        punctuationSymbolMap[130] = '‚'.toString()

        punctuationSymbolMap[132] = '„'.toString()
        punctuationSymbolMap[133] = '…'.toString()
        punctuationSymbolMap[134] = '†'.toString()
        punctuationSymbolMap[135] = '‡'.toString()
        punctuationSymbolMap[139] = '‹'.toString()
        punctuationSymbolMap[145] = '‘'.toString()
        punctuationSymbolMap[146] = '’'.toString()
        punctuationSymbolMap[149] = '•'.toString()
        punctuationSymbolMap[150] = '–'.toString()
        punctuationSymbolMap[153] = '™'.toString()
        punctuationSymbolMap[8213] = '―'.toString()
        punctuationSymbolMap[8227] = '‣'.toString()
        punctuationSymbolMap[8254] = '‾'.toString()
        punctuationSymbolMap[155] = '›'.toString()
        punctuationSymbolMap[161] = '¡'.toString()
        punctuationSymbolMap[166] = '¦'.toString()
        punctuationSymbolMap[0xA9] = '©'.toString()
        punctuationSymbolMap[170] = 'ª'.toString()
        punctuationSymbolMap[171] = '«'.toString()
        punctuationSymbolMap[172] = '¬'.toString()
        punctuationSymbolMap[0xAE] = '®'.toString()
        punctuationSymbolMap[176] = '°'.toString()
        punctuationSymbolMap[178] = '²'.toString()
        punctuationSymbolMap[179] = '³'.toString()
        punctuationSymbolMap[182] = '¶'.toString()
        punctuationSymbolMap[183] = '·'.toString()
        punctuationSymbolMap[185] = '¹'.toString()
        punctuationSymbolMap[186] = 'º'.toString()
        punctuationSymbolMap[187] = '»'.toString()
        punctuationSymbolMap[191] = '¿'.toString()
        punctuationSymbolMap[8453] = '℅'.toString()
        punctuationSymbolMap[8319] = 'ⁿ'.toString()
        punctuationSymbolMap[167] = '§'.toString()
        punctuationSymbolMap[8252] = '‼'.toString()
        punctuationSymbolMap[8470] = '№'.toString()
        punctuationSymbolMap[39] = "'" // single quote
        punctuationSymbolMap[92] = "\\" //reverse solidus
        // Merged before arrows, so any arrow entry on a shared key would replace these values.
        bulletMap.putAll(punctuationSymbolMap)

        // The arrows group is the last one merged, so its values are final in bulletMap.
        arrowsSymbolMap[8592] = '←'.toString()
        arrowsSymbolMap[8593] = '↑'.toString()
        arrowsSymbolMap[8594] = '→'.toString()
        arrowsSymbolMap[8595] = '↓'.toString()
        arrowsSymbolMap[8596] = '↔'.toString()
        arrowsSymbolMap[8597] = '↕'.toString()
        arrowsSymbolMap[8598] = '↖'.toString()
        arrowsSymbolMap[8599] = '↗'.toString()
        arrowsSymbolMap[8600] = '↘'.toString()
        arrowsSymbolMap[8601] = '↙'.toString()
        arrowsSymbolMap[8602] = '↚'.toString()
        arrowsSymbolMap[8603] = '↛'.toString()
        arrowsSymbolMap[8604] = '↜'.toString()
        arrowsSymbolMap[8605] = '↝'.toString()
        arrowsSymbolMap[8606] = '↞'.toString()
        arrowsSymbolMap[8607] = '↟'.toString()
        arrowsSymbolMap[8608] = '↠'.toString()
        arrowsSymbolMap[8609] = '↡'.toString()
        arrowsSymbolMap[8610] = '↢'.toString()
        arrowsSymbolMap[8611] = '↣'.toString()
        arrowsSymbolMap[8612] = '↤'.toString()
        arrowsSymbolMap[8613] = '↥'.toString()
        arrowsSymbolMap[8614] = '↦'.toString()
        arrowsSymbolMap[8615] = '↧'.toString()
        arrowsSymbolMap[8616] = '↨'.toString()
        arrowsSymbolMap[8617] = '↩'.toString()
        arrowsSymbolMap[8618] = '↪'.toString()
        arrowsSymbolMap[8619] = '↫'.toString()
        arrowsSymbolMap[8620] = '↬'.toString()
        arrowsSymbolMap[8621] = '↭'.toString()
        arrowsSymbolMap[8622] = '↮'.toString()
        arrowsSymbolMap[8623] = '↯'.toString()
        arrowsSymbolMap[8624] = '↰'.toString()
        arrowsSymbolMap[8625] = '↱'.toString()
        arrowsSymbolMap[8626] = '↲'.toString()
        arrowsSymbolMap[8627] = '↳'.toString()
        arrowsSymbolMap[8628] = '↴'.toString()
        arrowsSymbolMap[8629] = '↵'.toString()
        arrowsSymbolMap[8630] = '↶'.toString()
        arrowsSymbolMap[8631] = '↷'.toString()
        arrowsSymbolMap[8632] = '↸'.toString()
        arrowsSymbolMap[8633] = '↹'.toString()
        arrowsSymbolMap[8634] = '↺'.toString()
        arrowsSymbolMap[8635] = '↻'.toString()
        arrowsSymbolMap[8636] = '↼'.toString()
        arrowsSymbolMap[8637] = '↽'.toString()
        arrowsSymbolMap[8638] = '↾'.toString()
        arrowsSymbolMap[8639] = '↿'.toString()
        arrowsSymbolMap[8640] = '⇀'.toString()
        arrowsSymbolMap[8641] = '⇁'.toString()
        arrowsSymbolMap[8642] = '⇂'.toString()
        arrowsSymbolMap[8643] = '⇃'.toString()
        arrowsSymbolMap[8644] = '⇄'.toString()
        arrowsSymbolMap[8645] = '⇅'.toString()
        arrowsSymbolMap[8646] = '⇆'.toString()
        arrowsSymbolMap[8647] = '⇇'.toString()
        arrowsSymbolMap[8648] = '⇈'.toString()
        arrowsSymbolMap[8649] = '⇉'.toString()
        arrowsSymbolMap[8650] = '⇊'.toString()
        arrowsSymbolMap[8651] = '⇋'.toString()
        arrowsSymbolMap[8652] = '⇌'.toString()
        arrowsSymbolMap[8653] = '⇍'.toString()
        arrowsSymbolMap[8654] = '⇎'.toString()
        arrowsSymbolMap[8655] = '⇏'.toString()
        arrowsSymbolMap[8656] = '⇐'.toString()
        arrowsSymbolMap[8657] = '⇑'.toString()
        arrowsSymbolMap[8658] = '⇒'.toString()
        arrowsSymbolMap[8659] = '⇓'.toString()
        arrowsSymbolMap[8660] = '⇔'.toString()
        arrowsSymbolMap[8661] = '⇕'.toString()
        arrowsSymbolMap[8662] = '⇖'.toString()
        arrowsSymbolMap[8663] = '⇗'.toString()
        arrowsSymbolMap[8664] = '⇘'.toString()
        arrowsSymbolMap[8665] = '⇙'.toString()
        arrowsSymbolMap[8666] = '⇚'.toString()
        arrowsSymbolMap[8667] = '⇛'.toString()
        arrowsSymbolMap[8668] = '⇜'.toString()
        arrowsSymbolMap[8669] = '⇝'.toString()
        arrowsSymbolMap[8670] = '⇞'.toString()
        arrowsSymbolMap[8671] = '⇟'.toString()
        arrowsSymbolMap[8672] = '⇠'.toString()
        arrowsSymbolMap[8673] = '⇡'.toString()
        arrowsSymbolMap[8674] = '⇢'.toString()
        arrowsSymbolMap[8675] = '⇣'.toString()
        arrowsSymbolMap[8676] = '⇤'.toString()
        arrowsSymbolMap[8677] = '⇥'.toString()
        arrowsSymbolMap[8678] = '⇦'.toString()
        arrowsSymbolMap[8679] = '⇧'.toString()
        arrowsSymbolMap[8680] = '⇨'.toString()
        arrowsSymbolMap[8681] = '⇩'.toString()
        arrowsSymbolMap[8682] = '⇪'.toString()
        arrowsSymbolMap[8683] = '⇫'.toString()
        arrowsSymbolMap[8684] = '⇬'.toString()
        arrowsSymbolMap[8685] = '⇭'.toString()
        arrowsSymbolMap[8686] = '⇮'.toString()
        arrowsSymbolMap[8687] = '⇯'.toString()
        arrowsSymbolMap[8688] = '⇰'.toString()
        arrowsSymbolMap[10092] = '❬'.toString()
        arrowsSymbolMap[10093] = '❭'.toString()
        // These two keys repeat entries from the miscellaneous group with the same characters, so
        // the final merge does not change them.
        arrowsSymbolMap[10094] = '❮'.toString()
        arrowsSymbolMap[10095] = '❯'.toString()
        arrowsSymbolMap[10096] = '❰'.toString()
        arrowsSymbolMap[10097] = '❱'.toString()
        arrowsSymbolMap[10136] = '➘'.toString()
        arrowsSymbolMap[10137] = '➙'.toString()
        arrowsSymbolMap[10138] = '➚'.toString()
        arrowsSymbolMap[10139] = '➛'.toString()
        arrowsSymbolMap[10140] = '➜'.toString()
        arrowsSymbolMap[10141] = '➝'.toString()
        arrowsSymbolMap[10142] = '➞'.toString()
        arrowsSymbolMap[10143] = '➟'.toString()
        arrowsSymbolMap[10144] = '➠'.toString()
        arrowsSymbolMap[10145] = '➡'.toString()
        arrowsSymbolMap[10146] = '➢'.toString()
        arrowsSymbolMap[10147] = '➣'.toString()
        arrowsSymbolMap[10148] = '➤'.toString()
        arrowsSymbolMap[10149] = '➥'.toString()
        arrowsSymbolMap[10150] = '➦'.toString()
        arrowsSymbolMap[10151] = '➧'.toString()
        arrowsSymbolMap[10152] = '➨'.toString()
        arrowsSymbolMap[10153] = '➩'.toString()
        arrowsSymbolMap[10154] = '➪'.toString()
        arrowsSymbolMap[10155] = '➫'.toString()
        arrowsSymbolMap[10156] = '➬'.toString()
        arrowsSymbolMap[10157] = '➭'.toString()
        arrowsSymbolMap[10158] = '➮'.toString()
        arrowsSymbolMap[10159] = '➯'.toString()
        arrowsSymbolMap[10160] = '➰'.toString()
        arrowsSymbolMap[10161] = '➱'.toString()
        arrowsSymbolMap[10162] = '➲'.toString()
        arrowsSymbolMap[10163] = '➳'.toString()
        arrowsSymbolMap[10164] = '➴'.toString()
        arrowsSymbolMap[10165] = '➵'.toString()
        arrowsSymbolMap[10166] = '➶'.toString()
        arrowsSymbolMap[10167] = '➷'.toString()
        arrowsSymbolMap[10168] = '➸'.toString()
        arrowsSymbolMap[10169] = '➹'.toString()
        arrowsSymbolMap[10170] = '➺'.toString()
        arrowsSymbolMap[10171] = '➻'.toString()
        arrowsSymbolMap[10172] = '➼'.toString()
        arrowsSymbolMap[10173] = '➽'.toString()
        arrowsSymbolMap[10174] = '➾'.toString()
        arrowsSymbolMap[10175] = '➿'.toString()
        arrowsSymbolMap[10176] = '⟀'.toString()
        arrowsSymbolMap[10548] = '⤴'.toString()
        arrowsSymbolMap[10549] = '⤵'.toString()
        arrowsSymbolMap[10550] = '⤶'.toString()
        arrowsSymbolMap[10551] = '⤷'.toString()
        arrowsSymbolMap[10552] = '⤸'.toString()
        arrowsSymbolMap[10553] = '⤹'.toString()
        // These last entries use keys near the top of the 16-bit range. Since the map is keyed by
        // Int, no narrowing applies.
        arrowsSymbolMap[65513] = '￩'.toString()
        arrowsSymbolMap[65514] = '￪'.toString()
        arrowsSymbolMap[65515] = '￫'.toString()
        arrowsSymbolMap[65516] = '￬'.toString()
        // After this final merge, bulletMap holds the base entries plus the union of all five
        // groups. Each shared key holds the value from the latest group that defined it.
        bulletMap.putAll(arrowsSymbolMap)
    }
}
