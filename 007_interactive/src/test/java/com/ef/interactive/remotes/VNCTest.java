package com.ef.interactive.remotes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VNCTest {

    @Test
    void passwordsAreEncryptedInTheVncPasswordFormat() {
        // vncpasswd stores "password" as these bytes; longer passwords keep their first eight characters
        assertEquals("dbd83cfd727a1458", VNC.cryptPassword("password"));
        assertEquals("dbd83cfd727a1458", VNC.cryptPassword("password-and-more"));
        assertEquals(VNC.cryptPassword("pw\0\0\0\0\0\0"), VNC.cryptPassword("pw"));
    }
}
