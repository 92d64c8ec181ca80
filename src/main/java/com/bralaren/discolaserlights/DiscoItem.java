package com.bralaren.discolaserlights;

/**
 * Image drawable id, name and id of one picker item.
 */
public class DiscoItem {
    private int image;
    private String name;
    private int id;

    public DiscoItem(int image, String name, int id) {
        this.image = image;
        this.name = name;
        this.id = id;
    }

    public int getImage() {return image;}
}
