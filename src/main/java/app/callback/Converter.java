package app.callback;

/**
 * 转换器
 */
public interface Converter<T> {

}
