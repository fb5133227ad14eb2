package com.solletor.xc.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncryptTest {
    @Test
    public void storedValuesComeBackUnderEveryName() {
        String plain = "http://panel.example:8080/user name?pin=1234";
        String stored = Encrypt.encode(plain);
        assertNotEquals(plain, stored);
        assertEquals(plain, Encrypt.decode(stored));
        assertEquals(plain, Encrypt.decrypt(Encrypt.encrypt(plain)));
        // The update screens call encrypt on a stored value to get the plain address back.
        assertEquals(plain, Encrypt.encrypt(stored));
        assertEquals("é ü", Encrypt.decode(Encrypt.encode("é ü")));
    }

    @Test
    public void anAbsentValueReadsEmpty() {
        // OpenVPNActivity compares decryptValue of a possibly absent pref with a flag.
        assertEquals("", Encrypt.decryptValue(null));
    }
}
