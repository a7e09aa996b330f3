/*
 * Plain mutable holder for one liveness check result: an error code and message, the face image
 * and the attack-face data, all kept as strings and set through paired getters and setters. Its
 * four field names match the keys that LiveCheckApi puts into the JSON result of its
 * timeout-setting path.
 */
package cn.org.bjca.identifycore.params;

/**
 * description: 活体检测结果封装
 */
public class LiveCheckParams {

    /**
     * 错误码
     */
    private String errCode;

    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 人脸图片
     */
    private String liveCheckImg;

    /**
     * 攻击人脸数据
     */
    private String hackFaceInfo;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getLiveCheckImg() {
        return liveCheckImg;
    }

    public void setLiveCheckImg(String liveCheckImg) {
        this.liveCheckImg = liveCheckImg;
    }

    public String getHackFaceInfo() {
        return hackFaceInfo;
    }

    public void setHackFaceInfo(String hackFaceInfo) {
        this.hackFaceInfo = hackFaceInfo;
    }

    @Override
    public String toString() {
        // Prints every field in quotes; a field never set shows as the text null inside the
        // quotes.
        return "LiveCheckParams{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", liveCheckImg='" + liveCheckImg + '\'' +
                ", hackFaceInfo='" + hackFaceInfo + '\'' +
                '}';
    }
}
