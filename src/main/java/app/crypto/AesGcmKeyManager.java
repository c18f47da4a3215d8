/*
 * Builds Tink key templates for AES-GCM keys: createDefaultTemplate fixes a key size of 32 and the
 * TINK output prefix, and createTemplate turns these into a format whose g() result is paired with
 * the type URL from c().
 */
package app.crypto;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplate.OutputPrefixType;

import keymanager.c_2;

import lb.d_2;
import lb.e_2;

/** Key manager for {@code AesGcmKey} keys. */
public final class AesGcmKeyManager extends c_2<d_2> {
    AesGcmKeyManager() {
        super(
                d_2.class,
                new c_2.a_2<ib.a_2, d_2>(ib.a_2.class) {
                    });
    }

    public static final KeyTemplate createDefaultTemplate() {
        return createTemplate(32, OutputPrefixType.TINK);
    }

    private static KeyTemplate createTemplate(
            int keySize, OutputPrefixType outputPrefixType) {
        e_2 format = e_2.y().p(keySize).build();
        // A new instance is built here only to read the constant type URL that c() returns.
        return KeyTemplate.create(
                new AesGcmKeyManager().c(), format.g(), outputPrefixType);
    }

    public String c() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

}
