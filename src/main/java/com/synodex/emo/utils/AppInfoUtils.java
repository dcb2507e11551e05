/*
 * Computes the hex SHA1 fingerprint of an installed package's signing certificate. getSignInfo
 * fetches the signatures through getSignatures and hashes the first one with getSignatureString.
 * It returns null when the package is not found, the signature array is empty, or type is not
 * "SHA1". getSignatureString returns "error!" if the digest algorithm is unavailable.
 */
package com.synodex.emo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//获取签名的SHA1
public class AppInfoUtils {

    public static final String SHA1 = "SHA1";

    /**
     * 获取签名信息
     */
    public static String getSignInfo(Context context, String packageName, String type) {
        Signature[] signatures = getSignatures(context, packageName);
        String value = null;
        if (signatures == null) {
            return value;
        }
        // The break after the first match means only signatures[0] is ever hashed, even when
        // several are present.
        for (Signature signature : signatures) {

            if (SHA1.equals(type)) {
                value = getSignatureString(signature, SHA1);
                break;

            }

        }

        return value;

    }

//    获取签名数组
    public static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers see null here, which getSignInfo passes straight back.
            return null;
        }

    }

    public static String getSignatureString(Signature sig, String type) {
        byte[] signatureBytes = sig.toByteArray();
        String fingerPrint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(signatureBytes);
                StringBuilder sb = new StringBuilder();

                for (byte digestByte : digestBytes) {
                    // Adding 0x100 forces three hex digits and substring keeps the low two, so a
                    // byte of 0x0A becomes "10a" and then "0a", with no dropped leading zero.
                    sb.append((Integer.toHexString((digestByte & 0xFF) | 0x100)).substring(1, 3));
                }
                fingerPrint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        }
        return fingerPrint;
    }


}
