/*
 * Declares two image formats, JPEG and GIF, as enum constants.
 */
package jp.norveto.mgapi.api.photo;

public enum ImageType {
    JPEG, GIF
}
