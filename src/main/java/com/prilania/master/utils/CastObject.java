/*
 * Immutable holder for one media item to cast, with image, video and audio subtypes that differ
 * only in their type, so the kind of media travels with the object.
 */
package com.prilania.master.utils;

/** What is sent to a renderer: the media's URL, id and name. */
public class CastObject {
    private final String url;
    private final String id;
    private final String name;

    /**
     * Package-private, so code outside this package creates instances only through each subtype's
     * newInstance.
     */
    CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class CastImage extends CastObject {
        CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * Same as the constructor; this is the public way in from other packages.
         */
        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastVideo extends CastObject {
        CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
