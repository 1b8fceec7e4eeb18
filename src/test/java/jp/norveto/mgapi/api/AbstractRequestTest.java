/*
 * Checks that an empty anonymous subclass of AbstractRequest reports null parameter and header
 * maps, and that ImageType declares exactly JPEG then GIF.
 */
package jp.norveto.mgapi.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import jp.norveto.mgapi.api.photo.ImageType;

public class AbstractRequestTest {

    @Test
    public void mapsAreNullAndImageTypesKeepTheirOrder() {
        Request request = new AbstractRequest() {
        };
        assertNull(request.getParameterMap());
        assertNull(request.getHeaderMap());
        assertArrayEquals(new ImageType[] {ImageType.JPEG, ImageType.GIF}, ImageType.values());
    }
}
