// Stand-in for the CC live SDK (com.bokecc), plain: the viewer a login answers with.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {

    private final String id;
    private final String key;
    private String name;

    public Viewer(String id, String name, String key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }
}
