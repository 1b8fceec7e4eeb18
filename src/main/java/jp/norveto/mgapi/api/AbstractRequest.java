/*
 * Base for Request implementations whose final accessors both return null, so subclasses cannot
 * override the parameter or header maps.
 */
package jp.norveto.mgapi.api;

import java.util.Map;

public abstract class AbstractRequest implements Request {

    public AbstractRequest() {
    }

    @Override
    public final Map<String, Object> getParameterMap() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaderMap() {
        return null;
    }
}
