// Stand-in for com.icbc.paysdk.constants.Constants (ICBC payment SDK, not served by any registry):
// the payment server addresses the app sets; the stand-in contacts neither.
package com.icbc.paysdk.constants;

public class Constants {
    public static String PAY_LIST_IP = "";
    public static String Start_B2C_IP = "";
}
