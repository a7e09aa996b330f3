/*
 * Plain holder for three strings, each with a getter and a setter.
 */
package cn.org.bjca.identifycore.params;

/**
 * 接口返回数据包：状态码、提示信息、信封数据
 */
public class CtidReturnParams {
    private String status;
    private String message;
    private String value;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // All three fields are printed, value included. A null field prints as the text null
        // inside the quotes, e.g. status='null'.
        return "CtidReturnParams{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
