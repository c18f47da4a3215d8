/*
 * Holds four composable lambdas, each built once through w0.c_2.c with its own key and false, then
 * cast to Function2<Composer, Int, Unit>. The first three show the find_label string in a style
 * derived from a theme text style. That style takes a color made by u1_2.q with 0.26, weight
 * d2.c0_2.b.e() and an a_2 value built from 0.2, and the text gets a modifier with 6 passed to
 * o_2.m. lambda_4 instead draws the zs_ic_cross drawable with tint u1_2.b.h(). Every body shares
 * the same skip check and c_2.U/c_2.T pairing.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.foundation.layout.o_2
import androidx.compose.material.n2_2
import androidx.compose.material.v0_2
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.g0_2

import h1.u1_2
import h1.w1_2

import i2.a_2

import w1.e_2
import w1.i_2

object `ComposableSingletons$SearchViewKt` {
    /**
     * The key -745577784 given here equals the number passed to c_2.U inside the body; the two are
     * kept equal in each lambda.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = w0.c_2.c(
        -745577784,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 11 == 2 && composer.j()) {
                // When changed and 11 is 2 (for example 6: 0110 and 1011 = 0010) and composer.j()
                // is true, only composer.M() runs. Otherwise the text is built and emitted.
                composer.M()
            } else {
                if (c_2.I()) {
                    c_2.U(
                        -745577784,
                        changed,
                        -1,
                        "com.zoho.sheet.android.reader.feature.search.ComposableSingletons\$SearchViewKt.lambda-1.<anonymous> (SearchView.kt:391)"
                    )
                }
                // find_label comes from the viewer module's R, not this package's.
                val text = i_2.c(com.zoho.sheet.android.viewer.R.string.find_label, composer, 0)
                // The base style is the o() entry of the theme's c(composer, c0_2.b) result.
                val baseStyle: g0_2 = c0_2.a.c(composer, c0_2.b).o()
                val fontWeight = d2.c0_2.b.e()
                // baseStyle is combined through g0_2.c with three set values: the color from
                // u1_2.q, fontWeight and the a_2 value from 0.2. The remaining positions hold
                // null, 0 or 0L.
                val style: g0_2 = g0_2.c(
                    baseStyle, u1_2.q(w1_2.d(4278190080L), 0.26f, 0.0f, 0.0f, 0.0f, 14, null), 0L, fontWeight, null, null,
                    null, null, 0L, a_2.b(a_2.c(0.2f)), null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16776954, null
                )
                // n2_2.b receives the text, a modifier with 6 in o_2.m's first slot, and style
                // near the end; the other slots are zero or null values.
                n2_2.b(
                    text, o_2.m(Modifier.a_5, p2.i_2.l(6f), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                )
                if (c_2.I()) {
                    c_2.T()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Matches lambda_1 except for the key 297073201 and the source string, so a style change in
     * one has to be copied to the other to keep them alike.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = w0.c_2.c(
        297073201,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 11 == 2 && composer.j()) {
                composer.M()
            } else {
                if (c_2.I()) {
                    c_2.U(
                        297073201,
                        changed,
                        -1,
                        "com.zoho.sheet.android.reader.feature.search.ComposableSingletons\$SearchViewKt.lambda-2.<anonymous> (SearchView.kt:902)"
                    )
                }
                val text = i_2.c(com.zoho.sheet.android.viewer.R.string.find_label, composer, 0)
                val baseStyle: g0_2 = c0_2.a.c(composer, c0_2.b).o()
                val fontWeight = d2.c0_2.b.e()
                val style: g0_2 = g0_2.c(
                    baseStyle, u1_2.q(w1_2.d(4278190080L), 0.26f, 0.0f, 0.0f, 0.0f, 14, null), 0L, fontWeight, null, null,
                    null, null, 0L, a_2.b(a_2.c(0.2f)), null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16776954, null
                )
                n2_2.b(
                    text, o_2.m(Modifier.a_5, p2.i_2.l(6f), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                )
                if (c_2.I()) {
                    c_2.T()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Matches lambda_1 except for the key and the base style entry read below.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = w0.c_2.c(
        1429244655,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 11 == 2 && composer.j()) {
                composer.M()
            } else {
                if (c_2.I()) {
                    c_2.U(
                        1429244655,
                        changed,
                        -1,
                        "com.zoho.sheet.android.reader.feature.search.ComposableSingletons\$SearchViewKt.lambda-3.<anonymous> (SearchView.kt:1033)"
                    )
                }
                val text = i_2.c(com.zoho.sheet.android.viewer.R.string.find_label, composer, 0)
                // n() here, instead of the o() used by the first two lambdas, is the only
                // difference in their text output.
                val baseStyle: g0_2 = c0_2.a.c(composer, c0_2.b).n()
                val fontWeight = d2.c0_2.b.e()
                val style: g0_2 = g0_2.c(
                    baseStyle, u1_2.q(w1_2.d(4278190080L), 0.26f, 0.0f, 0.0f, 0.0f, 14, null), 0L, fontWeight, null, null,
                    null, null, 0L, a_2.b(a_2.c(0.2f)), null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16776954, null
                )
                n2_2.b(
                    text, o_2.m(Modifier.a_5, p2.i_2.l(6f), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
                )
                if (c_2.I()) {
                    c_2.T()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Unlike the other three lambdas, this one emits an icon and no text.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = w0.c_2.c(
        712349341,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 11 == 2 && composer.j()) {
                composer.M()
            } else {
                if (c_2.I()) {
                    c_2.U(
                        712349341,
                        changed,
                        -1,
                        "com.zoho.sheet.android.reader.feature.search.ComposableSingletons\$SearchViewKt.lambda-4.<anonymous> (SearchView.kt:1201)"
                    )
                }
                // The painter is loaded through e_2.d from the zs_ic_cross drawable in the viewer
                // module's resources.
                val painter: k1.c_2 = e_2.d(com.zoho.sheet.android.viewer.R.drawable.zs_ic_cross, composer, 0)
                val tint = u1_2.b.h()
                // v0_2.a gets the painter, the fixed description string, a modifier with 2 passed
                // through o_2.i, and the tint.
                v0_2.a(
                    painter,
                    "findandreplace_close_icon",
                    o_2.i(Modifier.a_5, p2.i_2.l(2f)),
                    tint,
                    composer,
                    3512,
                    0
                )
                if (c_2.I()) {
                    c_2.T()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}
