/*
 * Builds a URL-to-handler table from scanned classes by reading @RequestMapping at both class and
 * method level. Only classes that carry the annotation themselves are examined, and each annotated
 * declared method becomes a HandlerMapping that pairs a controller instance with that method.
 */
package mvc.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvc.annotation.RequestMapping;

/**
 * 遍历类(controller)，将带有@RequestMapping注解的类和方法解析成HandlerMapping，其中包括了 method 和
 * methodInstance
 */
public class HandlerMappingParser {
    /**
     * 遍历所有classes，找到带@RequestMapping注解的方法
     * 
     * @return key-url  value-hadndlerMapping
     */
    public static Map<String, HandlerMapping> parse(List<Class<?>> classes) throws Exception {
        Map<String, HandlerMapping> result = new HashMap<>();
        for (int i = 0; i < classes.size(); i++) {
            Class<?> c = classes.get(i);
            RequestMapping mapping = c.getAnnotation(RequestMapping.class);
            if (mapping != null) {
                String baseUrl = mapping.value();
                Method[] ms = c.getDeclaredMethods();
                for (int j = 0; j < ms.length; j++) {
                    Method m = ms[j];
                    m.setAccessible(true);
                    RequestMapping map = m.getAnnotation(RequestMapping.class);
                    if (map != null) {
                        String url = map.value();
                        // The two parts are joined with no separator, so "/user" plus "/list"
                        // gives "/user/list".
                        url = baseUrl + url;
                        System.out.println("mvc-info: load handlerMapping [" + url + "]");
                        // A new controller instance is created for each method, so the handlers of
                        // one class never share an instance.
                        HandlerMapping hm = new HandlerMapping(c.newInstance(), m);
                        // If two methods map to the same URL, the later one overwrites the earlier
                        // entry.
                        result.put(url, hm);
                    }
                }
            }
        }
        return result;
    }
}
