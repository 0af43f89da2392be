// Stand-in for MobTech SMSSDK: makes the verification code locally and logs it in place of the SMS; answers on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 1;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = 1;
    private static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /** Makes a 6-digit code for the phone and writes it to the log instead of sending an SMS. */
    public static void getVerificationCode(String templateCode, String country, String phone) {
        // templateCode is ignored, and country and phone are not checked, so every request ends in
        // RESULT_COMPLETE; the real SDK picks the SMS template by templateCode and can report an
        // error for a bad number.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(country + ":" + phone, code);
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.TRUE);
    }

    /** Compares the code with the one last made for the phone; a matching code is used up. */
    public static void submitVerificationCode(String country, String phone, String code) {
        String key = country + ":" + phone;
        String expected = codes.get(key);
        if (expected != null && expected.equals(code)) {
            codes.remove(key);
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("wrong verification code"));
        }
    }

    private static void answer(final int event, final int result, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
