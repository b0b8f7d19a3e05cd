/*
 * Getter-only holder: with no setters and no constructor, its fields are set only by reflection
 * and otherwise stay null.
 */
package com.bravitia.flash.mirror.apiAds;

/**
 * One entry of the ad config server's list: an ad slot name such as "inter_splash" and its ad unit id.
 */
public class AdsModel {
    private String name;
    private String ads_id;

    public String getName() {
        return name;
    }

    public String getAds_id() {
        return ads_id;
    }
}
