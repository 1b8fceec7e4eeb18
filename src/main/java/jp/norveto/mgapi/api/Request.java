package jp.norveto.mgapi.api;

import java.util.Map;

/**
 * A request to the API.
 */
public interface Request {

    Map<String, Object> getParameterMap();

    Map<String, String> getHeaderMap();
}
