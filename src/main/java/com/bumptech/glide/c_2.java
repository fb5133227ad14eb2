/*
 * Static helpers that smooth over Android API levels for TextView, Drawable and span handling,
 * turn ad-loading failures into AdErrorInfo values, read and write a few SQLite tables, check
 * Vorbis-style packet headers and RIFF/WAVE chunks, and import a VpnProfile from a config stream.
 * Most helpers stand alone. The exceptions are the reflection caches a and c with their tried
 * flags b and d, used by y and r, and the import path: k stores the parsed profile in e, m (which
 * needs e already set) rewrites its file fields through l and fills f, and k then saves the
 * profile and clears e. Error conversion runs from K to I, which routes through O and T. The
 * abstract part implements e_2 by exposing View.TRANSLATION_Y and leaves q, t and j to subclasses.
 */
package com.bumptech.glide;

import textview.ActionModeCallbackWrapper;
import textview.DecimalSymbolsHelper;
import textview.FontPaddingHelper;
import textview.TextBreakHelper;
import textview.TextDirectionHelper;
import textview.TextViewApi28Helper;

import adclient.AdErrorInfo;
import adclient.AdFlags;
import adrequest.AdRequestException;
import adservice.AdServices;

import async.ResumeCallback;
import configparser.ConfigParser;
import drawablecompat.CompatWrappedDrawable;
import drawablecompat.DrawableChildHelper;
import drawablecompat.DrawableDirectionHelper;
import drawablecompat.DrawableTintHelper;
import drawablecompat.TintableDrawable;
import drawablecompat.WrapperDrawable;
import drawablecompat.WrapperDrawableImpl;
import logging.LogHelper;
import precomputed.TextMetricsParams;
import profile.VpnProfile;
import profilestore.ConfigImportException;
import profilestore.ProfileStore;
import riff.ChunkHeader;
import runtime.AnalyticsTracker;
import runtime.InstanceHolder;
import shape.PathBuilder;
import source.DataSource;
import subtitle.CueBuilder;
import webview.WebViewClassLoaderHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Property;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.B0_2;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.JG;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.Q6;
import com.google.android.gms.internal.ads.V0_2;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.Wu;
import com.google.android.gms.internal.ads.Ww;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.yd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Abstract base whose static members never touch an instance; only the instance methods b, c and e
 * below use this, and subclasses must supply q, t and j.
 */
public abstract class c_2 implements androidx.leanback.transition.e_2 {
    /**
     * Drawable method taking one int, found by reflection in y on releases below API 23; it stays
     * null when the lookup failed and is reset to null after a failed call, after which y keeps
     * returning false.
     */
    public static Method a;
    /**
     * Set once y has attempted the lookup for a, whether or not it succeeded, so the reflective
     * search runs only once.
     */
    public static boolean b;
    /**
     * No-argument Drawable method found in r on releases below API 23, with the same
     * null-on-failure rule as a.
     */
    public static Method c;
    /**
     * Lookup-attempted flag for c, set by r even when the lookup failed.
     */
    public static boolean d;
    /**
     * Profile being imported: set by k from the parser, read and rewritten by m, and cleared at
     * the end of k unless an exception escapes it.
     */
    public static VpnProfile e;
    /**
     * Credentials text taken from the parser in m and passed through l; k decodes it and splits it
     * into username and password. Overwritten by every call to m, so it belongs to the most
     * recently parsed config.
     */
    public static String f;

    public abstract void q(float start, float end, PathBuilder path);

    public abstract Object t(DataSource source, ResumeCallback callback);

    public abstract Map j();

    /**
     * Reverses F: on API 26 and above an ActionModeCallbackWrapper yields the callback it holds,
     * so callers see the one they originally passed in; every other callback, and every callback
     * on older releases, is returned as is.
     */
    public static ActionMode.Callback D(ActionMode.Callback callback) {
        if (!(callback instanceof ActionModeCallbackWrapper) || Build.VERSION.SDK_INT < 26) {
            return callback;
        }
        return ((ActionModeCallbackWrapper) callback).wrappedCallback;
    }

    /**
     * Wraps only on API 26 and 27; null, already wrapped callbacks and other releases pass through
     * unchanged, which keeps repeated calls from nesting wrappers. Pair with D to get the original
     * back.
     */
    public static ActionMode.Callback F(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || (callback instanceof ActionModeCallbackWrapper) || callback == null) {
            return callback;
        }
        return new ActionModeCallbackWrapper(callback, textView);
    }

    /**
     * A, B and C forward to DrawableTintHelper unchanged, with no API-level check of their own; E
     * is where releases below 23 get a wrapper.
     */
    public static void A(Drawable drawable, int i) {
        DrawableTintHelper.setTint(drawable, i);
    }

    public static void B(Drawable drawable, ColorStateList colorStateList) {
        DrawableTintHelper.setTintList(drawable, colorStateList);
    }

    public static void C(Drawable drawable, PorterDuff.Mode mode) {
        DrawableTintHelper.setTintMode(drawable, mode);
    }

    /**
     * Returns the same instance on API 23 and above or when it is already a TintableDrawable;
     * otherwise a new CompatWrappedDrawable around it, with cacheMethods called after
     * construction. Callers must keep using the returned object, since on older releases it
     * differs from the argument.
     */
    public static Drawable E(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (drawable instanceof TintableDrawable) {
            return drawable;
        }
        CompatWrappedDrawable wrappedDrawable = new CompatWrappedDrawable(drawable);
        CompatWrappedDrawable.cacheMethods();
        return wrappedDrawable;
    }

    /**
     * Builds an AdErrorInfo from a one-based code: index is code minus one, a null str is replaced
     * by a message chosen by index, and a second switch turns the index into the numeric error
     * code. Example: T(8, null, cause) has index 7, takes the case 7 message and errorCode 4; T(4,
     * msg, cause) keeps msg and gets errorCode 8.
     */
    public static AdErrorInfo T(int code, String str, AdErrorInfo cause) {
        String message = str;
        int index = code - 1;
        // A caller-supplied message always wins; the lookup below runs only when str is null.
        if (str == null) {
            // Code 0 has no index and is rejected by throwing a NullPointerException, both here
            // and again below for the path where a message was given.
            if (code == 0) {
                throw null;
            }
            // Starting message, kept only by index 2 (code 3), whose case breaks without changing
            // it; index 0, index 11 and any unlisted index take the default text instead.
            message = StringDecryptor.decrypt("ScKit-444923834f59b743ed5bed4eaa0e0046", "ScKit-a640d5a2fad9f38e");
            switch (index) {
                case 1:
                    message = StringDecryptor.decrypt("ScKit-3a3dad0e8dadc7cc72e736201361275aabb642613bc64611ba78aa025b2f1a78", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 2:
                    break;
                case 3:
                    message = StringDecryptor.decrypt("ScKit-fbe63b82da42db50dec63e87520a12a0", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 4:
                    message = StringDecryptor.decrypt("ScKit-762c9683019a77f9295ce3270cca4044", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 5:
                    message = StringDecryptor.decrypt("ScKit-f3ecff1ba38a686c5dd262c2645362b82940029ca1f6ccdf4bb8e6708eff31346ecc9882a5802b973253ab742846c103", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 6:
                    message = StringDecryptor.decrypt("ScKit-f3ecff1ba38a686c5dd262c2645362b8d2e7c2ac4cd497426dffb6888954519cdbd7870f3af814677f3b4f5ea0f6cc85", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 7:
                    message = StringDecryptor.decrypt("ScKit-ae55b67655995d89bfec2b707fd6ec77e9be00f28034f9ac48ce10555fa330c7d998635ef55cf6052a09e0232b4b0552", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 8:
                    message = StringDecryptor.decrypt("ScKit-076c6c3d047bba700c133b0cd4003af1da1e13d74db49a3f2e318e5753fbce9c", "ScKit-3ed5bbebd96f32c0");
                    break;
                case 9:
                    message = StringDecryptor.decrypt("ScKit-6f39c5e92c17f4bdf5a27ca0e20310b5adcd9c68d1201126fafa06639b1e9d6f", "ScKit-a640d5a2fad9f38e");
                    break;
                case 10:
                    message = StringDecryptor.decrypt("ScKit-d1b73f4eeb35351596b0c3bdfe92e74c97f29bd727681d4ac8c3654cad67894870bb133cc93eb98cf2ba7a59a4ac3dc2baa2a26deab1d7e51c8e5689a98579ca", "ScKit-a640d5a2fad9f38e");
                    break;
                // Code 13 gets this message only when the integer flag v7.m7 is zero or less;
                // otherwise the starting message set before the switch stays.
                case 12: {
                    r7 flag = v7.m7;
                    if (((Integer) AdFlags.instance.store.get(flag)).intValue() <= 0) {
                        message = StringDecryptor.decrypt("ScKit-8d2e51b9e5977f4961eb60b39959898827694f36527738a22a09f798020a86c35baf8ef312b00a88dff4639759022906", "ScKit-a640d5a2fad9f38e");
                    }
                    break;
                }
                case 13:
                    message = StringDecryptor.decrypt("ScKit-bbfca2b8f39d40cd45a8f4a481ca4fb921308b008bd136a47d8c1612b9365e89", "ScKit-a640d5a2fad9f38e");
                    break;
                case 14:
                    message = StringDecryptor.decrypt("ScKit-0b39fcfdac5e34fb75ca312a980af9f24c5269d26ca03ec16ef1672630ab2416", "ScKit-a640d5a2fad9f38e");
                    break;
                case 15:
                    message = StringDecryptor.decrypt("ScKit-640dd0e5ab8e874c4278dd911bc9ea90b22d29e764e32e3c744d3a720e04e641c2daf6396270ddc192a20d89298c5862", "ScKit-a640d5a2fad9f38e");
                    break;
                case 16:
                    message = StringDecryptor.decrypt("ScKit-9374a1d866cafceadfa1018927988351195b4442c840c96c7db56fe879282839", "ScKit-a640d5a2fad9f38e");
                    break;
                case 17:
                    message = StringDecryptor.decrypt("ScKit-c5ba688484ad9ff0b7375350496b4b8a0e7f81324b47a03733126c533a8140e7cdb4b5a47254eae192cf7cddd395a5d022a8d1adacab5d7b3d05668ca0b78c80ab5f583b4b89a16b20a037143a38cddac1a95f307e555e41f96fbd25149fd1f79c9402d5e0f546dfb045afe4887e4a11156d8c2a1b29e0c11e68884f5793b03db58ab07dee52d5534a81a488bdce80b1bf57687652f79eb4d0d8efe6bce296d8ee2fe0521f394e119a51a1f8eb26bed3", "ScKit-a640d5a2fad9f38e");
                    break;
                case 18:
                    message = StringDecryptor.decrypt("ScKit-c5ba688484ad9ff0b7375350496b4b8a0e7f81324b47a03733126c533a8140e76aeea463084a98f5bda6736711d3085d6e1069a6c5ca7a10c13cdba223c1b4ba", "ScKit-a640d5a2fad9f38e");
                    break;
                default:
                    message = StringDecryptor.decrypt("ScKit-a4dd7ae7a93ee4b9b841777384fee229", "ScKit-a640d5a2fad9f38e");
                    break;
            }
        }
        if (code == 0) {
            throw null;
        }
        // Indexes in the empty case group 4, 8 and 17 (codes 5, 9 and 18) keep this value 2.
        int errorCode = 2;
        // Index to numeric code: for instance code 1 gives 0, code 2 gives 1, code 3 gives 3, code
        // 8 gives 4 and code 14 gives 10.
        switch (index) {
            case 0:
            case 11:
            case 15:
                errorCode = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                errorCode = 1;
                break;
            // Index 12 (code 13) yields 9 when flag v7.m7 is zero or less; otherwise there is no
            // break, so it falls into the next group and yields 3, matching the message choice
            // above.
            case 12: {
                r7 flag = v7.m7;
                if (((Integer) AdFlags.instance.store.get(flag)).intValue() <= 0) {
                    errorCode = 9;
                    break;
                }
            }
            case 2:
            case 10:
            case 18:
                errorCode = 3;
                break;
            case 3:
                errorCode = 8;
                break;
            case 4:
            case 8:
            case 17:
                break;
            case 7:
                errorCode = 4;
                break;
            case 13:
                errorCode = 10;
                break;
            case 14:
                errorCode = 11;
                break;
            // Any code outside 1 to 19 lands here: a name for the code is appended to a fixed text
            // and the method throws an AssertionError instead of returning.
            default: {
                String codeName;
                switch (code) {
                    case 1:
                        codeName = StringDecryptor.decrypt("ScKit-f298bb237a659a581a68b258541b558a", "ScKit-7cdb7eaaa79983b0");
                        break;
                    case 2:
                        codeName = StringDecryptor.decrypt("ScKit-5f264063f18addb1a2d0786e12c93d14", "ScKit-7cdb7eaaa79983b0");
                        break;
                    case 3:
                        codeName = StringDecryptor.decrypt("ScKit-c3a30e19d019d984251d8c15f67e85d4", "ScKit-7cdb7eaaa79983b0");
                        break;
                    case 4:
                        codeName = StringDecryptor.decrypt("ScKit-8c95d6c8f1fdef3dda99e0a468d5117b", "ScKit-7cdb7eaaa79983b0");
                        break;
                    case 5:
                        codeName = StringDecryptor.decrypt("ScKit-c81f865446ccd380b47527edea678f92", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 6:
                        codeName = StringDecryptor.decrypt("ScKit-74deda4703b72d875b2bf6c0077c44b11f9c84a461120732f5a071588576d3c8", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 7:
                        codeName = StringDecryptor.decrypt("ScKit-156e44b363f86a04964e0e6554d0c805", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 8:
                        codeName = StringDecryptor.decrypt("ScKit-08e32b82ee7b025a3b1fd7540402e12496bcd4b6c7ee201b9504a57226582d22", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 9:
                        codeName = StringDecryptor.decrypt("ScKit-03980db4d26546c31aa86962ee40baf6", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 10:
                        codeName = StringDecryptor.decrypt("ScKit-015b0aa73fe706f0d030401f149b9508", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 11:
                        codeName = StringDecryptor.decrypt("ScKit-cb0e84e93312472b3b7cfd6008f9bf57b57613825b6293ddf95c6eaf89bb05e6", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 12:
                        codeName = StringDecryptor.decrypt("ScKit-d901d65e6ef30aacab1d08a6a5642bcde99905a0d65d96e120f2a68b06912ade", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 13:
                        codeName = StringDecryptor.decrypt("ScKit-bfb4ddafa7a629f137f96619c185cbf4d97f6519c5d170a1b4afd84661052ae9", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 14:
                        codeName = StringDecryptor.decrypt("ScKit-fcc98b20c547c85531ca6a3933143270c8781cfbdd02cd4a8a25f815159badbc", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 15:
                        codeName = StringDecryptor.decrypt("ScKit-f40d62befafea1da98ef1fe1510afb6393587b0bd3f01b464baa9a8fb9dd3cde", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 16:
                        codeName = StringDecryptor.decrypt("ScKit-9050ed7c7f9835d784d5fc86405dd071c9102484838490f3ec43e4475e9e3733", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 17:
                        codeName = StringDecryptor.decrypt("ScKit-91b312979d4353b220ba4f214d5a0332ed8d951f548cc576c63442a1dd1a3c51", "ScKit-3ed5bbebd96f32c0");
                        break;
                    case 18:
                        codeName = StringDecryptor.decrypt("ScKit-bea5adb573a9414deaa086d62d49d894dd0a7d6c525fad990d673240599af400", "ScKit-3ed5bbebd96f32c0");
                        break;
                    default:
                        codeName = StringDecryptor.decrypt("ScKit-b8eaaff0bb55ee5b3bd85213ed5f9862ec201093a847d4de54dffeb9a7a2bdb9", "ScKit-3ed5bbebd96f32c0");
                        break;
                }
                throw new AssertionError(StringDecryptor.decrypt("ScKit-ee7ec3b1c3950834f4e192415727a287462c264671affc7cf1aafcd3f1c56d60", "ScKit-7cdb7eaaa79983b0").concat(codeName));
            }
        }
        // Every error built by T carries this one fixed domain string, whatever the code.
        String domain = StringDecryptor.decrypt("ScKit-70f8456464d0119faed7f73c10ac7767d7b1cb8eb3937ad6512b0845d719c1ec", "ScKit-7cdb7eaaa79983b0");
        return new AdErrorInfo(errorCode, message, domain, cause, null);
    }

    /**
     * Counts how many bits value needs, one more than the index of its highest set bit: 1 gives 1,
     * 5 (binary 101) gives 3, 8 gives 4. Zero and negative inputs skip the loop and return 0,
     * since the test is value > 0.
     */
    public static int G(int value) {
        int bits = 0;
        while (value > 0) {
            value >>>= 1;
            bits++;
        }
        return bits;
    }

    /**
     * Chooses a conversion by exception type: an Fq goes through O with its y code and z cause, an
     * Mo through T with its y code and its own message when it has one, an AdRequestException
     * keeps its own errorCode and message under a fixed domain, and anything else becomes T(1,
     * null, null), the generic case with errorCode 0.
     */
    public static AdErrorInfo I(Throwable error) {
        if (error instanceof Fq) {
            Fq fq = (Fq) error;
            return O(fq.y, fq.z);
        } else if (error instanceof Mo) {
            return error.getMessage() == null ? T(((Mo) error).y, (String) null, (AdErrorInfo) null) : T(((Mo) error).y, error.getMessage(), (AdErrorInfo) null);
        } else {
            if (error instanceof AdRequestException) {
                AdRequestException requestException = (AdRequestException) error;
                String message = requestException.getMessage();
                if (message == null) {
                    // A null message becomes empty, since AdErrorInfo gets the message directly
                    // here without the default lookup in T.
                    message = "";
                }
                return new AdErrorInfo(requestException.errorCode, message, StringDecryptor.decrypt("ScKit-984b4eb13efd16849de6cef45d1c5c06988868b25518fc0baf4764c7a4c8fade", "ScKit-5a6bee1464b2830c"), (AdErrorInfo) null, null);
            }
            return T(1, (String) null, (AdErrorInfo) null);
        }
    }

    /**
     * Code 0 throws as in T. For code 8 the integer flag v7.j7 decides: above zero the given cause
     * is returned unchanged, so the result is null when cause is; otherwise a fresh code-8 error
     * wraps the cause. Every other code goes to T with a null message.
     */
    public static AdErrorInfo O(int code, AdErrorInfo cause) {
        if (code == 0) {
            throw null;
        } else if (code == 8) {
            r7 flag = v7.j7;
            return ((Integer) AdFlags.instance.store.get(flag)).intValue() > 0 ? cause : T(8, (String) null, cause);
        } else {
            return T(code, (String) null, cause);
        }
    }

    public static AdErrorInfo K(Throwable error, Gq gq) {
        AdErrorInfo fromThrowable = I(error);
        int code = fromThrowable.code;
        if (code == 3 || code == 0) {
            AdErrorInfo cause = fromThrowable.cause;
            if (!(cause == null || cause.domain.equals(StringDecryptor.decrypt("ScKit-984b4eb13efd16849de6cef45d1c5c06988868b25518fc0baf4764c7a4c8fade", "ScKit-5a6bee1464b2830c")))) {
                fromThrowable.cause = null;
            }
        }
        if (gq != null) {
            fromThrowable.responseInfo = new Pi(gq.e, "", gq, gq.d, gq.c);
        }
        return fromThrowable;
    }

    /**
     * Inserts one row with str in one column and 0 in the other; a0 later resets that same 0
     * column for matching rows and Y reads it.
     */
    public static void Z(SQLiteDatabase sQLiteDatabase, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt("ScKit-7852d10fa6913a94379435cfa180d06f", "ScKit-e9594004a2715ea1"), str);
        contentValues.put(StringDecryptor.decrypt("ScKit-919d75e4c286a946b9a85d1fea3b62d8", "ScKit-e9594004a2715ea1"), 0);
        sQLiteDatabase.insert(StringDecryptor.decrypt("ScKit-c2e989c7c091dbf8e6a83e6d212faf79beec3978726396636ac7df1c4ef77cce", "ScKit-e9594004a2715ea1"), null, contentValues);
    }

    /**
     * Sets the column that Z starts at 0 back to 0 for rows matching the selection, with str as
     * its only argument; Y uses the same selection string, so both address rows the same way.
     */
    public static void a0(SQLiteDatabase sQLiteDatabase, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt("ScKit-919d75e4c286a946b9a85d1fea3b62d8", "ScKit-e9594004a2715ea1"), 0);
        sQLiteDatabase.update(StringDecryptor.decrypt("ScKit-c2e989c7c091dbf8e6a83e6d212faf79beec3978726396636ac7df1c4ef77cce", "ScKit-e9594004a2715ea1"), contentValues, StringDecryptor.decrypt("ScKit-5f6002b8e27d1ff796428b7c4ccb0ac0dbf6854a65db9e6a2a6d49ace3b8adaf", "ScKit-e9594004a2715ea1"), new String[]{str});
    }

    /**
     * Returns the integer in the first row of the cursor from Y, or 0 when there are no rows; type
     * 2 returns 0 without querying. The column is found with getColumnIndexOrThrow, which throws
     * if the cursor lacks it, and on a normal return the cursor is closed first.
     */
    public static int H(SQLiteDatabase sQLiteDatabase, int type) {
        if (type == 2) {
            return 0;
        }
        Cursor cursor = Y(sQLiteDatabase, type);
        int value = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("ScKit-1a771fef4c8bb0205cffd2f356b01c86", "ScKit-5a6bee1464b2830c")));
        }
        cursor.close();
        return value;
    }

    /**
     * Queries the single column written by Z and a0, filtered by the shared selection, with one
     * argument chosen by type: 0, 1 and 2 each have their own value and any other type falls to
     * the last one. The caller owns the returned cursor and must close it, as H does.
     */
    public static Cursor Y(SQLiteDatabase sQLiteDatabase, int type) {
        String[] columns = {StringDecryptor.decrypt("ScKit-919d75e4c286a946b9a85d1fea3b62d8", "ScKit-e9594004a2715ea1")};
        String[] selectionArgs = new String[1];
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    selectionArgs[0] = StringDecryptor.decrypt("ScKit-d48397c438ef94a7ed83f4a64cd36e56d08cf8318533a90c1f9fadb5e277ba84", "ScKit-e9594004a2715ea1");
                } else {
                    selectionArgs[0] = StringDecryptor.decrypt("ScKit-c751bcb86c578844e29f1cb3eac4c3439bd87a3d3b14613b14fbf5fbd0194824", "ScKit-e9594004a2715ea1");
                }
            } else {
                selectionArgs[0] = StringDecryptor.decrypt("ScKit-aa00cdd9ff5f0e178e62d7c576a3bdb7", "ScKit-e9594004a2715ea1");
            }
        } else {
            selectionArgs[0] = StringDecryptor.decrypt("ScKit-304f37a1b1b617fcca4451a60c03629d", "ScKit-e9594004a2715ea1");
        }
        String selection = StringDecryptor.decrypt("ScKit-5f6002b8e27d1ff796428b7c4ccb0ac0dbf6854a65db9e6a2a6d49ace3b8adaf", "ScKit-e9594004a2715ea1");
        return sQLiteDatabase.query(StringDecryptor.decrypt("ScKit-c2e989c7c091dbf8e6a83e6d212faf79beec3978726396636ac7df1c4ef77cce", "ScKit-e9594004a2715ea1"), columns, selection, selectionArgs, null, null, null);
    }

    /**
     * Upsert keyed by id: it updates the row with that id and inserts only when the update touched
     * no rows. The two statements are separate, so callers that need them atomic must run this
     * inside a transaction.
     */
    public static void W(SQLiteDatabase sQLiteDatabase, long id, byte[] data) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt("ScKit-cd2b4ec6704a0fd36c92c6f712390431", "ScKit-7cdb7eaaa79983b0"), Long.valueOf(id));
        contentValues.put(StringDecryptor.decrypt("ScKit-801d96c09802f6efff9089cc85922af1bd80bb76fa110f0e593702f3d29f044d", "ScKit-7cdb7eaaa79983b0"), data);
        if (sQLiteDatabase.update(StringDecryptor.decrypt("ScKit-c802bc01385a8c0a5a2b16008c55ffe7c3b1d66c03edffb86b5cfc430497469f", "ScKit-7cdb7eaaa79983b0"), contentValues, StringDecryptor.decrypt("ScKit-2daf10773f10f114cbcf7662ada254b2", "ScKit-7cdb7eaaa79983b0"), new String[]{String.valueOf(id)}) == 0) {
            sQLiteDatabase.insert(StringDecryptor.decrypt("ScKit-c802bc01385a8c0a5a2b16008c55ffe7c3b1d66c03edffb86b5cfc430497469f", "ScKit-7cdb7eaaa79983b0"), null, contentValues);
        }
    }

    /**
     * Clears the color filter; on API 23 and above only on this drawable. On older releases it
     * then walks into an InsetDrawable's inner drawable, a WrapperDrawable's wrapped drawable, or
     * every non-null child of a DrawableContainer's constant state, recursing so nested drawables
     * are cleared too.
     */
    public static void i(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            i(DrawableChildHelper.getInnerDrawable((InsetDrawable) drawable));
        } else if (drawable instanceof WrapperDrawable) {
            i(((WrapperDrawableImpl) ((WrapperDrawable) drawable)).drawable);
        } else if (drawable instanceof DrawableContainer) {
            DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (constantState != null) {
                int childCount = constantState.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    Drawable child = DrawableChildHelper.getChild(constantState, index);
                    if (child != null) {
                        i(child);
                    }
                }
            }
        }
    }

    /**
     * Converts a size by type: 0 scales by secondBase, 1 by firstBase, 2 returns the value
     * unchanged, and any other type gives the unset marker. Example: v(0.05f, 0, 1280, 720)
     * returns 36. The unset marker, the negative of Float.MAX_VALUE, passes straight through so an
     * unset size stays unset.
     */
    public static float v(float value, int type, int firstBase, int secondBase) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (type == 0) {
            value *= (float) secondBase;
        } else if (type != 1) {
            return type != 2 ? -3.4028235E38f : value;
        } else {
            value *= (float) firstBase;
        }
        return value;
    }

    /**
     * Clears any size on the cue: both size fields go back to their unset markers and absolute or
     * relative size spans are removed from the text. A Spanned that is not Spannable is copied
     * into a SpannableString first, because spans can only be removed from a Spannable; text
     * without spans is left alone.
     */
    public static void u(CueBuilder cueBuilder) {
        cueBuilder.textSize = -3.4028235E38f;
        cueBuilder.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = cueBuilder.text;
        if (charSequence instanceof Spanned) {
            if (!(charSequence instanceof Spannable)) {
                cueBuilder.text = SpannableString.valueOf(charSequence);
            }
            Spannable spannable = (Spannable) cueBuilder.text;
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Collects the measuring settings of a TextView. On API 28 and above the platform object is
     * taken as is; below, the view's paint is copied so later changes to the view do not alter the
     * result, and break strategy, hyphenation frequency and text direction are read or derived one
     * by one.
     */
    public static TextMetricsParams s(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new TextMetricsParams(TextViewApi28Helper.getTextMetricsParams(textView));
        }
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int currentSdk = Build.VERSION.SDK_INT;
        boolean rtlLayout = false;
        int breakStrategy;
        int hyphenationFrequency;
        // These defaults only matter below API 23, where both stay 0; on 23 and above the view's
        // real values replace them just below.
        if (currentSdk >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (sdkInt >= 23) {
            breakStrategy = TextBreakHelper.getBreakStrategy(textView);
            hyphenationFrequency = TextBreakHelper.getHyphenationFrequency(textView);
        }
        TextDirectionHeuristic textDirectionHeuristic;
        // Password fields are measured left to right, whatever their direction settings.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textView.getInputType() & 15) == 3) {
            byte directionality = Character.getDirectionality(TextViewApi28Helper.getDigitStrings(DecimalSymbolsHelper.getDecimalFormatSymbols(TextDirectionHelper.getTextLocale(textView)))[0].codePointAt(0));
            textDirectionHeuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        } else {
            // Layout direction 1 is right to left; it only matters for the default branch below.
            if (TextDirectionHelper.getLayoutDirection(textView) == 1) {
                rtlLayout = true;
            }
            // Explicit text direction values 2 to 7 map directly to a heuristic; 0, 1 and anything
            // else fall back to first-strong detection, defaulting to RTL or LTR by layout
            // direction.
            switch (TextDirectionHelper.getTextDirection(textView)) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    textDirectionHeuristic = rtlLayout ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        return new TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Obtains an InvocationHandler by loading a named class, without initializing it, through the
     * WebView implementation's class loader and invoking a static no-argument method on it. On API
     * 28 and above the loader comes from WebViewClassLoaderHelper; below, a declared static
     * WebView method is called by reflection and the loader of the object it returns is used.
     */
    public static InvocationHandler n() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader classLoader;
        Object obj;
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebViewClassLoaderHelper.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-a96a899f796e03359a3f0e35f94e29e0", "ScKit-6dd114386af6ac05"));
                declaredMethod.setAccessible(true);
                obj = declaredMethod.invoke((Object) null, new Object[0]);
            } catch (NoSuchMethodException e) {
                // Reflection failures while getting the loader are rethrown unchecked; those from
                // the final class lookup and call escape through the declared checked exceptions.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            classLoader = obj.getClass().getClassLoader();
        }
        return (InvocationHandler) Class.forName(StringDecryptor.decrypt("ScKit-50e1ab84f3905c533acb6fc2ade0f4fb244696b9a15f7c51407099af511889b01a44fbe6135c40687e7e6829a4e3569ed49ae56abeda1c6115f7b47e6ab0cbc7", "ScKit-6dd114386af6ac05"), false, classLoader).getDeclaredMethod(StringDecryptor.decrypt("ScKit-66cc73ba7602ef9b95c835cf305250f955e11da5a6d8469a8d536e4a43f6b5a1", "ScKit-6dd114386af6ac05"), new Class[0]).invoke((Object) null, new Object[0]);
    }

    /**
     * Below API 28 the first baseline is placed by top padding: with font padding the font's top
     * metric is used, otherwise its ascent, both negative values above the baseline. Example: i =
     * 40 and ascent -30 give top padding 10, putting the baseline 40 px below the top edge. When i
     * is not larger than that distance the padding is left as it is.
     */
    public static void w(TextView textView, int i) {
        f_2.d(i);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            TextViewApi28Helper.setFirstBaselineToTopHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int top = FontPaddingHelper.getIncludeFontPadding(textView) ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (i > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), i + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Same idea for the last baseline, on every API level: bottom or descent is positive below the
     * baseline, and the bottom padding becomes i minus it. Example: i = 20 and descent 8 give
     * bottom padding 12. Values of i no larger than that metric leave the padding alone.
     */
    public static void x(TextView textView, int i) {
        f_2.d(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom = FontPaddingHelper.getIncludeFontPadding(textView) ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (i > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - bottom);
        }
    }

    /**
     * Uses the one-argument setTextAppearance on API 23 and above and the older overload that
     * takes a context otherwise.
     */
    public static void z(TextView textView, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(i);
        } else {
            textView.setTextAppearance(textView.getContext(), i);
        }
    }

    /**
     * Sets obj over start to end with flags 33, the exclusive-exclusive span mode, after removing
     * spans of the same class that already cover exactly that range with those flags, so repeated
     * calls leave one span instead of stacking copies. Spans of that class with a different range
     * or flags are kept.
     */
    public static void d(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object span : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    /**
     * Sets a drawable's layout direction. API 23 and above use the helper and return its result.
     * Older releases call a declared one-int Drawable method by reflection, looked up once; the
     * result is true only when that call succeeded.
     */
    public static boolean y(Drawable drawable, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableDirectionHelper.setLayoutDirection(drawable, i);
        }
        String tag = StringDecryptor.decrypt("ScKit-1fdfa86f0dce570d4bc8491a720dcd1f", "ScKit-6dd114386af6ac05");
        if (!b) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-c12641ea41c4de81a962851ffd1ede051e11ee600c2b745248fff537c28fb66c", "ScKit-6dd114386af6ac05"), new Class[]{Integer.TYPE});
                a = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(tag, StringDecryptor.decrypt("ScKit-a42303d90a49d0fc1e835e958db003c4316868459676fce96874fc13e9a4d560e97a24fc54361e782711690a5671d3f6c3213ad557f292309663bce6587698dc", "ScKit-6dd114386af6ac05"), e);
            }
            // Marked tried even after a failed lookup, so a missing method is not searched for
            // again and the method simply returns false.
            b = true;
        }
        Method method = a;
        if (method != null) {
            try {
                method.invoke(drawable, new Object[]{Integer.valueOf(i)});
                return true;
            } catch (Exception e) {
                Log.i(tag, StringDecryptor.decrypt("ScKit-04f4b0ad8e2dd53954f7013010c3155e48364e61b41a3610b0c026beb817a72fb4922f852edab87b76b3cdad636163f61fa2c8f7ce0619c2720eadcf78c11748", "ScKit-6dd114386af6ac05"), e);
                // A failed call drops the cached method; with b still true it is never looked up
                // again, so every later call returns false.
                a = null;
                return false;
            }
        }
        return false;
    }

    /**
     * Reads a drawable's layout direction, with the same once-only reflective lookup as y below
     * API 23; any lookup or call failure yields 0, and after a failed call c is dropped so later
     * calls return 0 without trying.
     */
    public static int r(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableDirectionHelper.getLayoutDirection(drawable);
        }
        String tag = StringDecryptor.decrypt("ScKit-1fdfa86f0dce570d4bc8491a720dcd1f", "ScKit-6dd114386af6ac05");
        if (!d) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-b51d9e14c43cc6e1425ceb3d5253a3aa1e11ee600c2b745248fff537c28fb66c", "ScKit-6dd114386af6ac05"), new Class[0]);
                c = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(tag, StringDecryptor.decrypt("ScKit-a42303d90a49d0fc1e835e958db003c43fe1a30b91e18d1cb9b0d16364d292d3fab5aab5e35c137fb4f66a3f77592e73", "ScKit-6dd114386af6ac05"), e);
            }
            d = true;
        }
        Method method = c;
        if (method != null) {
            try {
                return ((Integer) method.invoke(drawable, new Object[0])).intValue();
            } catch (Exception e) {
                Log.i(tag, StringDecryptor.decrypt("ScKit-04f4b0ad8e2dd53954f7013010c3155e06f92a808ce682bceebd4ce4e628d200c0075cc13704026afffe2f59e33469830c3c6380538bc168c80dae0cb895983a", "ScKit-6dd114386af6ac05"), e);
                c = null;
                return 0;
            }
        }
        return 0;
    }

    /**
     * Argument check: throws IllegalArgumentException with str as its message when condition is
     * false and does nothing otherwise.
     */
    public static void f(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Null check with a fixed message, delegating to h.
     */
    public static void g(Object obj) {
        h(obj, StringDecryptor.decrypt("ScKit-64482ef831cfe18c08e1ce3c9362dcb308e03652843d794ce572329cb1b71f0d", "ScKit-e9594004a2715ea1"));
    }

    /**
     * Throws NullPointerException with str as its message when obj is null.
     */
    public static void h(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * When hasHeader is true, X first checks header type 3 and throws on mismatch since quiet is
     * false. Then a vendor string, a count and that many strings follow, each string read the same
     * way from data. With requireFramingBit, the low bit of the next value from data must be 1 or
     * a yd is thrown.
     */
    public static Bl P(Ww data, boolean hasHeader, boolean requireFramingBit) throws yd {
        if (hasHeader) {
            X(3, data, false);
        }
        String vendor = data.a((int) data.B(), Ey.c);
        long count = data.B();
        String[] strArr = new String[((int) count)];
        for (int index = 0; ((long) index) < count; index++) {
            strArr[index] = data.a((int) data.B(), Ey.c);
        }
        if (!requireFramingBit || (data.v() & 1) != 0) {
            return new Bl(vendor, strArr);
        }
        throw yd.a(StringDecryptor.decrypt("ScKit-1f6ae19e443c4123332310fcadb69aa2abda77f8a6da140d5998e73d57a1d3f5", "ScKit-a640d5a2fad9f38e"), null);
    }

    /**
     * Builds a Bundle from shared preference values described by a JSON array string. Empty, null
     * or unparsable input returns the shared Bundle.EMPTY instance rather than a new bundle; a
     * parse failure is logged first.
     */
    public static Bundle M(Context context, String str) {
        JSONArray jSONArray;
        if (!TextUtils.isEmpty(str)) {
            try {
                jSONArray = new JSONArray(str);
            } catch (JSONException e) {
                ge.c(StringDecryptor.decrypt("ScKit-30a13955b9b3d6de05017182766d50e291344353d07b1938d9863b1f3adec32c", "ScKit-5a6bee1464b2830c"), e);
                jSONArray = null;
            }
        } else {
            jSONArray = null;
        }
        if (jSONArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            String key = optJSONObject.optString(StringDecryptor.decrypt("ScKit-fb30d80b92ef54f73c7c860b0aa0ee27", "ScKit-5a6bee1464b2830c"));
            String path = optJSONObject.optString(StringDecryptor.decrypt("ScKit-4f72861288348c4d0e17e216fdc67b0c", "ScKit-5a6bee1464b2830c"));
            int optInt = optJSONObject.optInt(StringDecryptor.decrypt("ScKit-0b3c7a9af653cd00a87690d239878027", "ScKit-5a6bee1464b2830c"), -1);
            // The third field's integer, defaulting to -1, maps 0 to 1, 1 to 2, 2 to 3 and
            // anything else to 0; entries with 0, an empty key or an empty path are skipped.
            int valueType = optInt != 0 ? optInt != 1 ? optInt != 2 ? 0 : 3 : 2 : 1;
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path) && valueType != 0) {
                List parts = qq.E(new By('/')).H(path);
                Object obj = null;
                // One path part names a key in the default shared preferences, two parts name a
                // preferences file and then a key; no parts or more than two leave obj null and
                // the entry is dropped.
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    if (parts.size() == 1) {
                        obj = PreferenceManager.getDefaultSharedPreferences(context).getAll().get((String) parts.get(0));
                    } else {
                        obj = context.getSharedPreferences((String) parts.get(0), 0).getAll().get((String) parts.get(1));
                    }
                }
                if (obj != null) {
                    // Type 1 accepts only a String, type 2 an Integer, Long or Float, type 3 only
                    // a Boolean; a stored value of another type is skipped without error. Example:
                    // a type field of 1 and a stored Long put a long under key.
                    int typeIndex = valueType - 1;
                    if (typeIndex == 0) {
                        if (obj instanceof String) {
                            bundle.putString(key, (String) obj);
                        }
                    } else if (typeIndex == 1) {
                        if (obj instanceof Integer) {
                            bundle.putInt(key, ((Integer) obj).intValue());
                        } else if (obj instanceof Long) {
                            bundle.putLong(key, ((Long) obj).longValue());
                        } else if (obj instanceof Float) {
                            bundle.putFloat(key, ((Float) obj).floatValue());
                        }
                    } else if (obj instanceof Boolean) {
                        bundle.putBoolean(key, ((Boolean) obj).booleanValue());
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Turns a list of strings into an mc of entries. Each string is split at its first separator
     * into two parts; strings without both parts are logged and skipped. When the first part
     * equals a fixed name, the second is Base64-decoded and handed to B0_2.a, with a
     * RuntimeException logged and that entry dropped; otherwise the pair becomes a V0_2. Returns
     * null, not an empty mc, when nothing was kept.
     */
    public static mc N(List list) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            int sdkVersion = Py.a;
            String[] split = str.split(StringDecryptor.decrypt("ScKit-f08c529e3b914a870da9766fe403658a", "ScKit-5a6bee1464b2830c"), 2);
            int length = split.length;
            String tag = StringDecryptor.decrypt("ScKit-0401e8c1deaa2a6cd6c1e2ee4ef22c48", "ScKit-5a6bee1464b2830c");
            if (length != 2) {
                Wu.f(tag, StringDecryptor.decrypt("ScKit-6d43b3627ef571b6e483c6ca8751ef8ec3eb0f8bfdcea54f9bbf800a5c77b529d37d2881472504a521b26e4c3fb819a9", "ScKit-5a6bee1464b2830c").concat(str));
            } else if (split[0].equals(StringDecryptor.decrypt("ScKit-1b58563d95a0714bcbe5d8bfc5d848bf8fef95c8637f5e0afc76ddf9f2b0e9fd", "ScKit-5a6bee1464b2830c"))) {
                try {
                    arrayList.add(B0_2.a(new Ww(Base64.decode(split[1], 0))));
                } catch (RuntimeException e) {
                    Wu.g(tag, StringDecryptor.decrypt("ScKit-6d43b3627ef571b6e483c6ca8751ef8e6140fddfee6f0b4afbcc7ea24618a7c9", "ScKit-5a6bee1464b2830c"), e);
                }
            } else {
                arrayList.add(new V0_2(split[0], split[1]));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new mc(arrayList);
    }

    /**
     * Creates a request and waits up to 5000 ms for a result on its queue. A timeout or an
     * interrupt gives the value of ju.b() in place of null.
     */
    public static V3_2 J(Context context, String str, String str2) {
        ju request = new ju(context, str, str2);
        V3_2 result = null;
        try {
            result = (V3_2) ((LinkedBlockingQueue) request.C).poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        return result == null ? ju.b() : result;
    }

    /**
     * Deletes a fixed database when flag v7.q5 is true and context is non-null, then obtains the
     * Yx and Zx objects from context and runs their calls in order, with d(true) made while
     * holding the Yx class lock. Flags v7.z2 and v7.A2 each add one more call with a fixed string.
     * An IOException anywhere in that block is reported to the error reporter and not rethrown.
     */
    public static void R(Context context) {
        r7 deleteFlag = v7.q5;
        AdFlags flags = AdFlags.instance;
        if (((Boolean) flags.store.get(deleteFlag)).booleanValue() && context != null) {
            context.deleteDatabase(StringDecryptor.decrypt("ScKit-35bfdc61736649d42441313d3c63f34fdd3a8f0291b7c1708acaf1530e9cd641", "ScKit-a640d5a2fad9f38e"));
        }
        try {
            Yx primaryCache = Yx.f(context);
            Zx secondaryCache = Zx.g(context);
            primaryCache.g();
            synchronized (Yx.class) {
                primaryCache.d(true);
            }
            secondaryCache.h();
            r7 firstFlag = v7.z2;
            if (((Boolean) flags.store.get(firstFlag)).booleanValue()) {
                secondaryCache.f.b(StringDecryptor.decrypt("ScKit-3e69679d3f9db5783cb197dd5ae3023a89ba9c4fc62bf9c82ab8bfd7488243ef", "ScKit-a640d5a2fad9f38e"));
            }
            r7 secondFlag = v7.A2;
            if (((Boolean) flags.store.get(secondFlag)).booleanValue()) {
                secondaryCache.f.b(StringDecryptor.decrypt("ScKit-4faed18ef3f3257eda8fc562d28d37c23a064815d33cb6c88f9f549dd5b94c89", "ScKit-a640d5a2fad9f38e"));
            }
        } catch (IOException e) {
            String decrypt = StringDecryptor.decrypt("ScKit-e6086dadd0804d0103821245304ddaf14363d01cf1c8f292f01cac43c1331d8c", "ScKit-a640d5a2fad9f38e");
            AdServices.instance.errorReporter.report(decrypt, e);
        }
    }

    /**
     * Returns false, not an exception, for any other container id or form type, logging the
     * unexpected form type in the second case.
     */
    public static boolean S(K_2 input) throws IOException {
        // Scratch buffer of 8 bytes, enough for one chunk header; its array is reused for the four
        // form-type bytes.
        Ww ww = new Ww(8);
        int chunkId = ChunkHeader.peek(input, ww).id;
        // "RIFF" or "RF64" container
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        ((D_2) input).j(ww.a, 0, 4, false);
        ww.i(0);
        int formType = ww.q();
        // "WAVE" form type
        if (formType != 1463899717) {
            String message = new StringBuilder(StringDecryptor.decrypt("ScKit-cbd766e0dbd137bec521aee93042edeeeddd861085f14452a7d4c563982a21da", "ScKit-a640d5a2fad9f38e")).append(formType).toString();
            Wu.c(StringDecryptor.decrypt("ScKit-02da191942e1403c59d666975c276727", "ScKit-a640d5a2fad9f38e"), message);
            return false;
        }
        return true;
    }

    /**
     * Walks chunk headers from the current position until one has the wanted id and returns that
     * header. Each other chunk is logged and skipped by its size plus 8, the header's own length,
     * so a 16-byte chunk moves on 24 bytes. A skip larger than Integer.MAX_VALUE cannot be done in
     * one int step, so the method throws yd naming the chunk id.
     */
    public static ChunkHeader U(int chunkId, K_2 input, Ww ww) throws IOException {
        ChunkHeader header = ChunkHeader.peek(input, ww);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            LogHelper.log(StringDecryptor.decrypt("ScKit-62e4798e4f8c8d7dcce82cf173f82879b31834f8405393eda83ee6b393784ad4", "ScKit-7cdb7eaaa79983b0"), id, StringDecryptor.decrypt("ScKit-3c0524edb0f9a1911015a8334e33a23a", "ScKit-7cdb7eaaa79983b0"));
            long bytesToSkip = header.size + 8L;
            if (bytesToSkip > 2147483647L) {
                break;
            }
            ((D_2) input).l((int) bytesToSkip);
            header = ChunkHeader.peek(input, ww);
        }
        throw yd.b(new StringBuilder(StringDecryptor.decrypt("ScKit-01a663c41380a003c770fd2baf61a6f5e32c8159908042a690dc004ce29ad7b61d1ee79abdb9938733ab3c5d2fd11271", "ScKit-7cdb7eaaa79983b0")).append(id).toString());
    }

    /**
     * Finds the activity that would handle intent by default, but only if it also appears in the
     * full list of matches, compared by activity class name; otherwise null. Both queries use flag
     * 65536, MATCH_DEFAULT_ONLY. Every match is appended to arrayList even when no default is
     * returned. A missing PackageManager returns null at once, and any Throwable is reported
     * instead of thrown.
     */
    public static final ResolveInfo V(Intent intent, ArrayList arrayList, Context context) {
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
            if (queryIntentActivities != null && resolveActivity != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        resolveInfo = resolveActivity;
                        break;
                    }
                }
            }
            arrayList.addAll(queryIntentActivities);
        } catch (Throwable error) {
            AdServices.instance.errorReporter.report(StringDecryptor.decrypt("ScKit-1bcdb81283ba926eb85d331000c083f8b133d75f894c7febb07ad6db9ec3d3015decc3bd161fd175cc79c621b742d8ceffc3b0301fe5cf4b140b1d28df29417a", "ScKit-7cdb7eaaa79983b0"), error);
        }
        return resolveInfo;
    }

    /**
     * Copies intent and pins the copy to the resolved activity's package and class name, leaving
     * the original intent untouched; resolveInfo must be non-null, as returned by V on success.
     */
    public static final Intent L(Intent intent, ResolveInfo resolveInfo) {
        Intent componentIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        componentIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return componentIntent;
    }

    /**
     * Checks a seven-byte packet header: ww.n() must be at least 7, the first value from ww.v()
     * must equal headerType, then six name values follow. With quiet false each failure throws yd
     * carrying a reason; with quiet true it returns false. P calls it with type 3 and quiet false.
     */
    public static boolean X(int headerType, Ww ww, boolean quiet) throws yd {
        if (ww.n() < 7) {
            if (!quiet) {
                throw yd.a(StringDecryptor.decrypt("ScKit-0271181f79eff2acd11a830e053006db564a1008a36382627bffff24d914e066", "ScKit-e9594004a2715ea1") + ww.n(), null);
            }
            return false;
        } else if (ww.v() != headerType) {
            if (!quiet) {
                throw yd.a(StringDecryptor.decrypt("ScKit-e607e09d386d6bf04c569cb4a866b53953f73c552174c88676d418b3faae0738", "ScKit-e9594004a2715ea1") + Integer.toHexString(headerType), null);
            }
            return false;
        } else if (ww.v() != 118 || ww.v() != 111 || ww.v() != 114 || ww.v() != 98 || ww.v() != 105 || ww.v() != 115) {
            // expects the bytes "vorbis"
            if (!quiet) {
                throw yd.a(StringDecryptor.decrypt("ScKit-d274916c12f9b5234d972a202aac60f336598b324c3dd230e32c60e273aed284", "ScKit-e9594004a2715ea1"), null);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the column index for str, and when that name is absent retries with str wrapped in a
     * fixed string on both sides; only that second lookup throws if neither name exists.
     */
    public static int p(Cursor cursor, String str) {
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("ScKit-07c897046b965c3dd773c7ce68068074", "ScKit-6dd114386af6ac05") + str + StringDecryptor.decrypt("ScKit-07c897046b965c3dd773c7ce68068074", "ScKit-6dd114386af6ac05"));
    }

    /**
     * Reads the one blob column of every row in a fixed table and parses each with Q6.E. A blob
     * that fails with JG is logged and skipped, so the list holds only parsed rows. The cursor is
     * closed after the loop.
     */
    public static ArrayList Q(SQLiteDatabase sQLiteDatabase) {
        ArrayList arrayList = new ArrayList();
        String decrypt = StringDecryptor.decrypt("ScKit-66864e2a4d6200449b13329bec554a1b671f2110b2f469fa3fd1f2978eb1e51e", "ScKit-a640d5a2fad9f38e");
        Cursor query = sQLiteDatabase.query(StringDecryptor.decrypt("ScKit-601b843b6ac9baa7d38ac03b06e7c9fc2141b14489773c19974c5f380ecce73e", "ScKit-a640d5a2fad9f38e"), new String[]{decrypt}, (String) null, (String[]) null, (String) null, (String) null, (String) null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow(decrypt));
            try {
                arrayList.add(Q6.E(blob));
            } catch (JG e) {
                ge.d(StringDecryptor.decrypt("ScKit-29b9f37b44f395d1bdeffb15d5cbe756f4edbe1f65ff9649f32fc281cedcc25a73bbd6c0eae9a606252c78ef3839d3c8604799bd8c1f482c3d884fd0f3f55cd1", "ScKit-a640d5a2fad9f38e"));
                ge.d(e.getMessage());
            }
        }
        query.close();
        return arrayList;
    }

    /**
     * Imports a profile from a config stream. Parsing fills e and m resolves its file fields;
     * parse and import errors are only logged, and the stream is closed in every case by the
     * finally block. If a profile was produced, it gets a fixed name and is stored and saved only
     * when no profile with that name exists yet, taking username and password from f when present.
     * e is cleared at the end so the next import starts empty.
     */
    public static final void k(FileInputStream fileInputStream, Activity activity) throws IOException {
        String tag = StringDecryptor.decrypt("ScKit-eca5d51d6d83525738b5c658ce69f142", "ScKit-e9594004a2715ea1");
        String errorPrefix = StringDecryptor.decrypt("ScKit-7bdccf83df36c5da2e3c9cb8fad264a2", "ScKit-e9594004a2715ea1");
        AnalyticsTracker.checkNotNullParameter(activity, StringDecryptor.decrypt("ScKit-bfb9f9de8a8ecaf4f50b5b3577fba284", "ScKit-e9594004a2715ea1"));
        ConfigParser parser = new ConfigParser();
        try {
            // convertProfile runs only after parseConfig succeeds, and m relies on e being set on
            // the line just before it.
            parser.parseConfig(new InputStreamReader(fileInputStream));
            c_2.e = parser.convertProfile();
            m(parser);
        } catch (IOException e) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-8305b72fdbeaa0365b10062e73b3040851621335e383211eb6095d35b3aa840e", "ScKit-e9594004a2715ea1"));
            Log.d(tag, errorPrefix + e.getLocalizedMessage());
        } catch (ConfigImportException parseError) {
            // A ConfigImportException logs a string resource instead of the exception text.
            Log.d(tag, activity.getString(2132017402));
        } finally {
            fileInputStream.close();
        }
        VpnProfile vpnProfile = c_2.e;
        // e is still null when parsing threw before it was set, so only a message is logged and
        // nothing is stored.
        if (vpnProfile == null) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-f5642a1c5b2a0c216cd5ce462d83d9deb96004903fdfc30f09d071c14607056d", "ScKit-e9594004a2715ea1") + activity.getString(2132017524));
        } else {
            // The fixed name is set before the lookup, so the existence check always compares that
            // name; a later import is skipped while a profile with it is stored.
            vpnProfile.name = StringDecryptor.decrypt("ScKit-ae4f3db3401abb6c03bbc48981b719cb", "ScKit-e9594004a2715ea1");
            ProfileStore store = ProfileStore.getInstance(activity);
            VpnProfile current = c_2.e;
            AnalyticsTracker.checkNotNull(current);
            if (store.getProfileByName(current.name) == null) {
                ProfileStore targetStore = ProfileStore.getInstance(activity);
                if (!TextUtils.isEmpty(f)) {
                    VpnProfile withCredentials = c_2.e;
                    // f is decoded by VpnProfile.decode and split at a fixed separator; the first
                    // two parts become username and password, and fewer than two parts leave the
                    // credentials unset.
                    String[] split = VpnProfile.decode(f).split(StringDecryptor.decrypt("ScKit-bec47b340ad31e1ae69bdbe39143380a", "ScKit-e9594004a2715ea1"));
                    if (split.length >= 2) {
                        withCredentials.username = split[0];
                        withCredentials.password = split[1];
                    }
                }
                VpnProfile imported = c_2.e;
                // The profile goes into the store's map under its uuid string before saveProfile
                // and saveProfileList run.
                targetStore.profiles.put(imported.uuid.toString(), imported);
                ProfileStore.saveProfile(activity, c_2.e, true, false);
                targetStore.saveProfileList(activity);
            }
        }
        c_2.e = null;
    }

    /**
     * Resolves the file references of e, which k must already have set. Each field goes through l,
     * so null stays null and embedded content is kept as is; crlFilename is the only one passed
     * discard true. f is then replaced by the parser's credentials after the same treatment.
     */
    public static final void m(ConfigParser parser) {
        VpnProfile vpnProfile = c_2.e;
        AnalyticsTracker.checkNotNull(vpnProfile);
        if (vpnProfile.pkcs12Filename != null) {
            o(vpnProfile.pkcs12Filename);
        }
        vpnProfile.caFilename = l(vpnProfile.caFilename, false);
        vpnProfile.clientCertFilename = l(vpnProfile.clientCertFilename, false);
        vpnProfile.clientKeyFilename = l(vpnProfile.clientKeyFilename, false);
        vpnProfile.tlsAuthFilename = l(vpnProfile.tlsAuthFilename, false);
        vpnProfile.pkcs12Filename = l(vpnProfile.pkcs12Filename, false);
        vpnProfile.crlFilename = l(vpnProfile.crlFilename, true);
        // f is first assigned the raw credentials and then overwritten by the result of l, so a
        // null credentials value leaves f null.
        f = l(f = (String) parser.credentials, false);
    }

    /**
     * Null returns null at once and a value VpnProfile.isEmbedded accepts is returned unchanged
     * before any other step; only values past those checks reach the discard rule, where discard
     * true yields null.
     */
    public static final String l(String str, boolean discard) {
        String result = str;
        if (str == null) {
            return null;
        }
        if (VpnProfile.isEmbedded(str)) {
            return str;
        }
        o(str);
        if (!AnalyticsTracker.areEqual(str, "")) {
            Log.d(StringDecryptor.decrypt("ScKit-569e83672a62ad66d4ae908389ab5720", "ScKit-6dd114386af6ac05"), StringDecryptor.decrypt("ScKit-7c7e48807498af6f24058b661818b62b99bd076963d2bb8af34b40f39d50ef8982cb6d1f9a2486b83d9eff3e23dcc5c6c59690806e548b2c29609d4557433a85", "ScKit-6dd114386af6ac05"));
        }
        return discard ? null : result;
    }

    public static final void o(String str) {
        if (str != null && !AnalyticsTracker.areEqual(str, "")) {
            Environment.getExternalStorageDirectory();
            new File(StringDecryptor.decrypt("ScKit-b74fb784395eb03baf97058f394d3499", "ScKit-6dd114386af6ac05"));
            new HashSet<>();
            AnalyticsTracker.checkNotNull(null);
            throw null;
        }
    }

    /**
     * Reads the current Y translation, the same view attribute as the property returned by c.
     */
    @Override
    public float b(View view) {
        return view.getTranslationY();
    }

    /**
     * Property object for the Y translation that b reads, so both refer to one view attribute.
     */
    @Override
    public Property c() {
        return View.TRANSLATION_Y;
    }

    /**
     * Runs AnalyticsTracker.checkFlag with 2 and a fixed message, then wraps this instance in a
     * new InstanceHolder.
     */
    public InstanceHolder e() {
        AnalyticsTracker.checkFlag(2, StringDecryptor.decrypt("ScKit-8e2cadb484fffbb3a1caf25bb4b8c80e07142e73b3977ce4ce8364e26b107e1a", "ScKit-38f078a95b7f7df0"));
        return new InstanceHolder(this);
    }
}
