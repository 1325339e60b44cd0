package brirorio.wvp.tools.annotation;

/**
 * 消息的基础类型
 */
public abstract class BasicType
{
}
