/*
 * Abstract hook whose subclasses register view controllers into a ResourceHandlerRegistry.
 */
package mvc.config;

/**
 * 在项目中创建这个抽象类的子类,重写其需要的方法来配置handlerMapping
 */
public abstract class WebConfigurer {
    public abstract void addViewControllers(ResourceHandlerRegistry registry);
}
