package stark.common.bean;

/** Stand-in for the app framework's resource item that carries extra data of its own kind. */
public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
