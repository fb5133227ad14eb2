/*
 * Ends the app when a runtime check fails. A constructor stores an expected hex digest, a
 * decrypted string with a decrypted substring removed, and check compares it with the digest of
 * the app's signing certificate. The digest flows from getSha, which hashes the first certificate
 * via getSHA1_, to bytes_To_Hex_, which renders uppercase hex. check also tries to load five class
 * names, and any that loads, or a digest mismatch, leads to end. The static TEMP is shared by all
 * instances and picks the key built in check.
 */
package com.solletor.xc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class SignatureGuard {
    /**
     * TEMP is static and mutable: the one-argument constructor overwrites it for every instance,
     * and check's switch reads it. SK and O hold 1 and 2, while check compares TEMP against the
     * literals.
     */
    public static int TEMP = 0, SK = 1, O = 2;
    private String boot;
    private String sha;
    private int code;

    public SignatureGuard() {
        this.boot = StringDecryptor.decrypt("ScKit-5b0f8a3a23f46475860ad13168d2fb79", "ScKit-2bae250304fc832b");
        // check compares this with getSha's output by exact equals, so after the removal it must
        // be uppercase hex with no separators to match.
        this.sha = StringDecryptor.decrypt("ScKit-edb15ef01c47a9782e56503908ffd327113107f1ae13d800878ff52c704aa123ea956f0d7eaebcd8d6eef51e97abb3a6d436a8c2d26c4391027bf32eabb8c691", "ScKit-2bae250304fc832b").replace(StringDecryptor.decrypt("ScKit-925675e8dbc8db46c08b861c969ce8fa", "ScKit-2bae250304fc832b"), "");
        this.code = 0;
    }

    public SignatureGuard(int app) {
        this.boot = StringDecryptor.decrypt("ScKit-5b0f8a3a23f46475860ad13168d2fb79", "ScKit-2bae250304fc832b");
        // Same as the default constructor but with a different expected digest, and it also sets
        // the shared static TEMP.
        this.sha = StringDecryptor.decrypt("ScKit-1e82404f752779f45ffcb9d4265a99aed6cb35de977bee6fe2c955c7428394bc6a5618e70e7fa8eebabd3be831d09e72423c38668dcd55b16f50a06939001b3f", "ScKit-2bae250304fc832b").replace(StringDecryptor.decrypt("ScKit-925675e8dbc8db46c08b861c969ce8fa", "ScKit-2bae250304fc832b"), "");
        this.code = 0;
        TEMP = app;
    }

    /**
     * getSha returns "" on a lookup failure, and that cannot equal a non-empty expected digest, so
     * a failed lookup also ends the app.
     */
    public void check(Activity context) {

        String key = "";
        // A TEMP value outside 0 to 2 matches no case and leaves key empty.
        switch (TEMP) {
            case 0:
                key = context.getPackageName() + StringDecryptor.decrypt("ScKit-661cece88bd3183b25dd21f311df1400547479d017acb09ccdff81b26ebc21741285d1c0cdbdee33d63dee8e769eae42", "ScKit-2bae250304fc832b");
                break;
            case 1:
                key = context.getPackageName() + StringDecryptor.decrypt("ScKit-5f701e2fcd198d1eaef8437c1d9aa0f0e09a8d35e9a3a50a6608e20206e8e1f1", "ScKit-2bae250304fc832b");
                break;
            case 2:
                key = context.getPackageName() + StringDecryptor.decrypt("ScKit-834f0741676269ac9e7e3595dfe2ec08", "ScKit-2bae250304fc832b") + this.boot;
                break;
        }
        // Ends the app when any of these classes can be loaded or the signing certificate hash differs.
        if (isClass(StringDecryptor.decrypt("ScKit-101a8c43797edbf40d3dd4a88120180d", "ScKit-2bae250304fc832b")) || isClass(StringDecryptor.decrypt("ScKit-0efb07e0c1926ba7b7ce6ff9ac3191d0213bdfe32b149901beb61faee704fa9d", "ScKit-2bae250304fc832b")) ||
                isClass(StringDecryptor.decrypt("ScKit-e5de1823da50bac3192cc16f2fb8aa0f4b3f053f9ff78ab1bc26a58e3c302b0c", "ScKit-168eb2426ef030ab")) || isClass(StringDecryptor.decrypt("ScKit-0096707dcc0d262917553d21786c68eaf2f66dd24bd22ca150a05ba2396aca9d67c545d59719300eb21adac13dc1b129", "ScKit-168eb2426ef030ab")) || isClass(StringDecryptor.decrypt("ScKit-2728bec3ed9b23406044a43cbb9ffb5dd82d6ca0beb03a44d890bd89ce22c7c2ab48f0a2cad25b0b6ad94b6b339c83ea", "ScKit-168eb2426ef030ab"))
                || !getSha(context).equals(this.sha))
            end(context);
    }

    /**
     * Returns the hashCode of the first signing certificate, or 0 when the package lookup fails.
     */
    public int getSig(Activity context) {
        int sig = 0;
        try {
            Signature sigr = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0];
            sig = sigr.hashCode();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sig;
    }

    /**
     * The loop returns on its first pass, so only the first certificate is hashed; with no
     * signatures or an unknown package the result is "".
     */
    public String getSha(Context mContext) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                byte[] signatureBytes = signature.toByteArray();
                return getSHA1_(signatureBytes);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    public String getSHA1_(byte[] sig) {
        MessageDigest md;
        try {
            // If the platform lacks the named digest algorithm, "" is returned, which then fails
            // the comparison in check.
            md = MessageDigest.getInstance(StringDecryptor.decrypt("ScKit-1125bc8043d63133daa26b2055f4a48d", "ScKit-168eb2426ef030ab"));
            md.update(sig);
            byte[] digest = md.digest();

            return bytes_To_Hex_(digest);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Each byte becomes two uppercase digits, high nibble first, so the output is twice the input
     * length. Masking with 0xFF turns a signed byte into 0 to 255: byte -1 gives 255, which is
     * "FF", and 10 gives "0A".
     */
    public String bytes_To_Hex_(byte[] bytes) {
        char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public String getName(Activity context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * finishAffinity closes this task's activities, then killProcess ends the process. The intent
     * below runs only if the process outlives that call, and any exception is swallowed. A null
     * activity does nothing.
     */
    public void end(Activity loginAc) {
        if (loginAc != null) {
            try {
                loginAc.finishAffinity();
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                Intent closeIndent = new Intent(StringDecryptor.decrypt("ScKit-3a66276763cbf21d2de8e1abb8180a371db00e8358ffbaf95810f88c5c7e2237", "ScKit-168eb2426ef030ab"));
                closeIndent.addCategory(StringDecryptor.decrypt("ScKit-3d09364a11852dd0625f8bb6032e372f7d7cd3496c9dfbad08ac27f765a9f50f", "ScKit-168eb2426ef030ab"));
                loginAc.startActivity(closeIndent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Decodes twice: the first decode's output, read as a string in the platform default charset,
     * is itself decoded as Base64.
     */
    public static String decodificarXBase64(String textoCodificado) {
        String b = decodificarBase64(textoCodificado);
        return new String(Base64.decode(b, Base64.DEFAULT));
    }

    public static String decodificarBase64(String textoCodificado) {
        return new String(Base64.decode(textoCodificado, Base64.DEFAULT));
    }

    /**
     * Class.forName with one argument also initializes a class it finds, running its static
     * initializer. Every Exception, including ClassNotFoundException, yields false, but Errors
     * such as NoClassDefFoundError are not Exceptions and would propagate.
     */
    public boolean isClass(String classe) {
        try {
            Class.forName(classe);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
