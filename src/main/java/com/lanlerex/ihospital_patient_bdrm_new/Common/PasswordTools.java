/*
 * Scans the password once, keeping three run lengths: equal steps, +1 steps and -1 steps between
 * neighbouring characters. It rejects with a toast as soon as any run reaches four.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import android.content.Context;
import android.widget.Toast;

/**
 * 弱密码检查：拒绝 4 位及以上连续相同或连续递增/递减的字符（如 aaaa、1234、dcba）。
 */
public class PasswordTools {

    /**
     * 通过返回 true；不通过时提示原因并返回 false。
     */
    public static boolean chargeString(Context context, String password) {
        int same = 1, up = 1, down = 1;
        for (int i = 1; i < password.length(); i++) {
            int d = password.charAt(i) - password.charAt(i - 1);
            // Each counter resets to 1 when its step breaks, e.g. "1234" reaches up = 4 at index
            // 3. Strings under four characters always pass.
            same = d == 0 ? same + 1 : 1;
            up = d == 1 ? up + 1 : 1;
            down = d == -1 ? down + 1 : 1;
            if (same >= 4 || up >= 4 || down >= 4) {
                Toast.makeText(context, "密码不能包含4位及以上连续或相同的字符", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
}
