/*
 * Configures the VNC remote according to an auth mode read from the environment. The constructor
 * resolves the mode, defaulting to auto, and prepares hex-encoded DES-encrypted passwords. Auto
 * gets random full-access and view-only passwords, user gets the profile password plus a random
 * view-only one, and system gets none. The values go into submit parameters through addParam and
 * into session metadata, with visibility limited to collaborators or viewers. cryptPassword pads
 * or truncates to eight characters, encrypts that single block with the fixed KEYBYTES key and
 * hex-encodes the eight result bytes.
 */
package com.ef.interactive.remotes;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class VNC extends Remote {

    private final static String DEFAULT_VNC_AUTH = "auto";

    private static class RandomStringGenerator {
        private static final SecureRandom RANDOM = new SecureRandom();
        
        public static String get() {
           // 160 random bits in base 32 give at most 32 characters; only the first 8 survive
           // cryptPassword's truncation.
           return new BigInteger(160, RANDOM).toString(32);
        }
    }

    /**
     * Fixed 8-byte DES key used by cryptPassword for every password.
     */
    private static final byte[] KEYBYTES =  {(byte) 0xf7, (byte) 0x3c, (byte) 0x9f, (byte) 0x3C, (byte) 0xa3, (byte) 0x71, (byte) 0x02, (byte) 0xb3};
    /**
     * <p>auto means: random VNC passwords (full access and view only) are generated for the session.
     * </p><p>
     * user means: the encrypted password stored in the user profile is used for full access;
     * a random view only password is also generated.
     * </p>
     * <p> system means: the authentication is left to the system configuration of the VNC server;
     * sessions are not shareable.
     * </p>
     * default value is auto.
     */
    private String auth;
    private final boolean shareable;
    /**
     * Set to false in the constructor for every auth mode.
     */
    private final boolean supportViewOnly;
    private final String encryptedPasswd;

    private final String encryptedViewOnlyPasswd;

    @Override
    public void addSubmissionParamsTo(Map<String, String> params) {
        // Credentials are written after the prefixed environment values, so a non-null password
        // from this remote replaces any interactive_remote_vnc_encpasswd taken from the
        // environment.
        super.addSubmissionParamsTo(params);
        addCredentialsParamsTo(params);
    }

    @Override
    public void addCredentialsParamsTo(Map<String, String> params) {
        addParam(params, "encpasswd", encryptedPasswd);
        addParam(params, "encviewonlypasswd", encryptedViewOnlyPasswd);
    }

    @Override
    public boolean updateCredentials(SpoolerDetails session) {
        return true;
    }

    @Override
    public boolean supportsUpdateCredentials() {
        return true;
    }

    public VNC(final ScriptletEnvironment scriptletEnvironment) {
        super("vnc", scriptletEnvironment);

        final Properties env = scriptletEnvironment.getEnvironment();

        // First retrieve AUTH from the application properties...
        auth = env.getProperty("remote_vnc_auth", env.getProperty("INTERACTIVE_DEFAULT_VNC_AUTH"));
        if (EfUtils.isVoid(auth)) {
            auth = DEFAULT_VNC_AUTH;
        }
        auth = auth.toLowerCase();
        supportViewOnly = false;

        switch (auth) {
        case "auto":
                scriptletEnvironment.getLog("interactive").debug("Using automatic vnc auth: creating passwords");
                encryptedPasswd = cryptPassword(RandomStringGenerator.get());
                encryptedViewOnlyPasswd = cryptPassword(RandomStringGenerator.get());
                shareable = true;
                break;

            case "system":
                // With system auth, VNC uses one of the automatic authentication approaches provided by the system:
                // Currently non-shareable.
                scriptletEnvironment.getLog("interactive").debug("Using system vnc auth");
                encryptedPasswd = null;
                encryptedViewOnlyPasswd = null;
                shareable = false;
                break;

            case "user":
                // User authentication is based on the password read from the user profile: it is shareable
                scriptletEnvironment.getLog("interactive").debug("Using user vnc auth: using user password from profile, creating view-only password");
                // The profile value is taken as already encrypted and is stored as is; only the
                // view-only password is generated. A void value fails construction.
                encryptedPasswd = env.getProperty("INTERACTIVE_PROFILE_VNC_ENCPASSWD");
                if (EfUtils.isVoid(encryptedPasswd)) {
                    throw new IllegalArgumentException("Missing password in user profile.");
                }
                encryptedViewOnlyPasswd = cryptPassword(RandomStringGenerator.get());
                shareable = true;
                break;

            default:
                // Any other mode, e.g. "password", fails construction, and getRemote passes the
                // IllegalArgumentException on to its caller.
                scriptletEnvironment.getLog("interactive").error("Unsupported authentication method: " + auth);
                throw new IllegalArgumentException("Invalid value (" + auth + ") for (remote_vnc_auth).");

        }
    }


    @Override
    public final void addMetadataTo(final SpoolerDetails session) {
        super.addMetadataTo(session);
        // Runs after super.addMetadataTo, so the shareable key is written again with this remote's
        // value. In system mode that value is false.
        addRemoteMetadata(session, "auth", auth);
        addGlobalMetadata(session, "shareable", String.valueOf(shareable));
        addGlobalMetadata(session, "support_view_only", String.valueOf(supportViewOnly));
    }

    @Override
    public void addCredentialsMetadataTo(final SpoolerDetails session) {
        // In system mode both passwords are null, so addRemoteMetadata writes neither key.
        addRemoteMetadata(session, "encpasswd", encryptedPasswd, "interactive-collaborators");
        addRemoteMetadata(session, "encviewonlypasswd", encryptedViewOnlyPasswd, "interactive-viewers");
    }

    static String cryptPassword(String plainPassword) {

        final int passwordSize = 8;
        // Appending eight NULs and cutting to 8 makes every password exactly 8 characters: "abc"
        // becomes "abc" plus five NULs, and a 32-character random string keeps its first 8.
        String paddedPassword = plainPassword + "\0\0\0\0\0\0\0\0";
        paddedPassword = paddedPassword.length() > passwordSize ? paddedPassword.substring(0, passwordSize) : paddedPassword;

        Cipher cipher;
        try {
            final DESKeySpec dks = new DESKeySpec(KEYBYTES);
            final SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(dks);
            // NoPadding needs input that is a whole number of 8-byte blocks. Non-ASCII characters
            // can encode to more bytes, and doFinal then throws, which surfaces as the
            // RuntimeException below.
            cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] passwdBytes = cipher.doFinal(paddedPassword.getBytes(Charset.defaultCharset()));
            return byteArrayToHexString(passwdBytes);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Unable to encrypt VNC password", e);
        }
    }

    private static String byteArrayToHexString(final byte[] b) {
        final int byte_size = 2;
        final StringBuffer sb = new StringBuffer(b.length * byte_size);
        for (int i = 0; i < b.length; i++) {
          // Masks away the sign of the byte: -1 becomes 255 ("ff"), and 10 becomes "0a" through
          // the zero pad, so every byte yields two hex digits.
          int v = b[i] & 0xff;
          if (v < 16) {
              sb.append('0');
          }
          sb.append(Integer.toHexString(v));
        }
        return sb.toString().toLowerCase();
    }
}
