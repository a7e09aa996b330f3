/*
 * Holds one method element parsed from methods.xml: the feature key, the class name in url, the
 * method name, and a comma-separated list of parameter type names looked up in ApiLoader.typeMap.
 */
package cn.org.bjca.mobile.android.cframework.config;

public class MethodConfig {

    String key;
    String url;
    String name;
    String params;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
