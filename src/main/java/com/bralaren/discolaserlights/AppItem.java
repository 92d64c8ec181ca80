/*
 * Holds the display name and drawable id of one app card; Start creates these and AppAdapter reads
 * them.
 */
package com.bralaren.discolaserlights;

public class AppItem {
    private String name;
    private String tag;
    private int icon;

    public AppItem(){}

    public AppItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
        this.tag = tag;
    }

    public String getName() {return name;}
    public int getIcon() {return icon;}
}
