/*
 * Reads assets/methods.xml with a pull parser into MethodConfig entries, then resolves each one by
 * reflection to a declared Method. It records the result in two caller-supplied maps: feature key
 * to 'class.method', and 'class.method' to Method. Parameter types are named in the XML and looked
 * up in typeMap. Entries that fail to resolve are collected by simple class name in the
 * InitResult, while a failure to open or parse the file yields the failure code.
 */
package cn.org.bjca.mobile.android.cframework.loader;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.mobile.android.cframework.config.MethodConfig;
import cn.org.bjca.mobile.android.cframework.config.model.InitResult;
import cn.org.bjca.mobile.android.cframework.constants.ApiConstants;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ApiLoader {

    /**
     * Only these five names can appear in params; an unknown name maps to null, no declared method
     * matches it, and that entry is counted as missed.
     */
    public static Map<String, Class> typeMap = new HashMap<>();

    static {
        typeMap.put("Context", Context.class);
        typeMap.put("Handler", Handler.class);
        typeMap.put("int", int.class);
        typeMap.put("String", String.class);
        typeMap.put("HashMap", HashMap.class);
    }

    public static InitResult loadMethods(Context context, Map<String, Method> methods, Map<String, String> qualifiedNames) {
        InitResult initResult = new InitResult();
        List<String> missedMethods = new ArrayList<>();
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            InputStream in = context.getAssets().open("methods.xml");
            parser.setInput(in, "utf-8");
            List<MethodConfig> methodConfigs = new ArrayList<>();
            MethodConfig methodConfig = null;
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Opening tags match case-insensitively, but the END_TAG check uses
                        // equals, so an entry is added only when its closing tag is exactly
                        // 'method'.
                        if (parser.getName().equalsIgnoreCase("method")) {
                            methodConfig = new MethodConfig();
                            methodConfig.setKey(parser.getAttributeValue(null, ApiConstants.Placeholders.keyAttribute));
                        } else if (parser.getName().equalsIgnoreCase("url")) {
                            // url, name and params write into the config created by the last
                            // opening method tag; before any method tag, methodConfig is null and
                            // the whole load fails.
                            methodConfig.setUrl(parser.nextText());
                        } else if (parser.getName().equalsIgnoreCase("name")) {
                            methodConfig.setName(parser.nextText());
                        } else if (parser.getName().equalsIgnoreCase("params")) {
                            methodConfig.setParams(parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("method")) {
                            // The object is added once per closing tag; the next opening method
                            // tag creates a new one.
                            methodConfigs.add(methodConfig);
                        }
                        break;
                }
                eventType = parser.next();
            }
            in.close();

            //解析方法对象
            for (MethodConfig config : methodConfigs) {
                try {
                    //获取类
                    Class mClass = Class.forName(config.getUrl());
                    //获取参数类型
                    String types[] = config.getParams().isEmpty() ? new String[0] : config.getParams().split(",");
                    Class classTypes[] = new Class[types.length];
                    for (int i = 0; i < types.length; i++) {
                        classTypes[i] = typeMap.get(types[i]);
                    }
                    //获取方法
                    Method method = mClass.getDeclaredMethod(config.getName(), classTypes);
                    // Lets ApiDispatcher invoke private target methods later.
                    method.setAccessible(true);
                    // A repeated key or 'class.method' replaces the earlier map entry.
                    qualifiedNames.put(config.getKey(), config.getUrl() + "." + config.getName());
                    methods.put(config.getUrl() + "." + config.getName(), method);
                } catch (Exception e) {
                    Logger.logException(e);
                    // Records the last dot-separated segment of url, e.g. 'a.b.Scan' gives 'Scan';
                    // a null url throws from this catch into the outer handler.
                    String className = config.getUrl().split("\\.")[config.getUrl().split("\\.").length - 1];
                    missedMethods.add(className);
                }
            }
            initResult.setMessage(ApiConstants.Placeholders.emptyMessage);
            initResult.setCode(ApiConstants.ErrorCodes.success);
            initResult.setFailedMethods(missedMethods);
            return initResult;
        } catch (Exception e) {
            // On this path failedMethods is left null.
            Logger.logException(e);
            initResult.setMessage(ApiConstants.Placeholders.emptyMessage);
            initResult.setCode(ApiConstants.ErrorCodes.failure);
        }
        return initResult;
    }

}
