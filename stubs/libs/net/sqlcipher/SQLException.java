package net.sqlcipher;

/** SQLCipher's unchecked database error (the stand-in's database hands its calls to android.database.sqlite). */
public class SQLException extends RuntimeException {
    public SQLException(String error) {
        super(error);
    }
}
