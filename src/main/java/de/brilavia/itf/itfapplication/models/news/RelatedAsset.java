/*
 * Describes one asset linked to an article: an int id, a type, a provider, and titles under the
 * TitleEn and TitleEs keys. All are read-only after Gson parsing.
 */
package de.brilavia.itf.itfapplication.models.news;

import com.google.gson.annotations.SerializedName;

public class RelatedAsset {


    public int getAssetId() {
        return assetId;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getProvider() {
        return provider;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleEs() {
        return titleEs;
    }


    /**
     * assetId is 0 when its key is missing, which cannot be told apart from a real id of 0.
     */
    @SerializedName("AssetId")
    private int assetId;
    @SerializedName("AssetType")
    private String assetType;
    @SerializedName("Provider")
    private String provider;
    @SerializedName("TitleEn")
    private String titleEn;
    @SerializedName("TitleEs")
    private String titleEs;

}
