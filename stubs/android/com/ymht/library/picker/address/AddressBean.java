// Stand-in for the address picker (com.ymht.library.picker.address): one place at one level.
package com.ymht.library.picker.address;

public class AddressBean {
    private final String id;
    private final String pid;
    private final String name;
    private final String level;

    public AddressBean(String id, String pid, String name, String level) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
