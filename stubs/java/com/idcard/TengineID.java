// Stand-in for com.idcard.TengineID (TR OCR engine, not served by any registry): which kind of document the engine reads.
package com.idcard;

public enum TengineID {
    TIDCARD2, TIDLPR, TIDJSZCARD, TIDXSZCARD, TIDBIZLIC, TIDBANK, TIDTICKET, TIDSSCCARD, TIDPASSPORT, TIDEEPHK
}
