/*
 * Initialization outcome that adds, to the base code and message, the simple class names of
 * configured entries that failed to resolve.
 */
package cn.org.bjca.mobile.android.cframework.config.model;

import java.util.List;

public class InitResult extends Result {

    private List<String> failedMethods;

    public List<String> getFailedMethods() {
        return failedMethods;
    }

    public void setFailedMethods(List<String> failedMethods) {
        this.failedMethods = failedMethods;
    }

    /**
     * Gives "null" when the list was never set, as after an unreadable methods.xml.
     */
    public String failedMethodsText() {
        return String.valueOf(failedMethods);
    }

}
