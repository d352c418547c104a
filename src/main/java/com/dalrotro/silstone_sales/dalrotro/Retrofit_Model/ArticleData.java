/*
 * Maps one article JSON object onto Java fields through Gson. Each @SerializedName gives the
 * snake_case JSON key for a camelCase field, and @Expose marks every field for inclusion when Gson
 * is built to require it. Nested data passes through Attachments to InstagramItem. Keys declared
 * Object take their runtime type from whatever the JSON held. Apart from the annotations, the
 * class is plain getters and setters with no checks.
 */
package com.dalrotro.silstone_sales.dalrotro.Retrofit_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit public no-arg constructor, which Gson can call; any key missing from the
 * JSON leaves its field null.
 */
public class ArticleData {

    @SerializedName("article_url")
    @Expose
    private String articleUrl;
    /**
     * Declared as List<Object>, so Gson fills it with whatever the JSON elements are. Numeric ids
     * arrive as Double, so 7 reads back as 7.0.
     */
    @SerializedName("author_ids")
    @Expose
    private List<Object> authorIds = null;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * Object-typed keys receive a String for JSON text, a Double for numbers, a Boolean, a List or
     * LinkedTreeMap for nested values, or null, so callers must check the type before casting.
     */
    @SerializedName("canonical_url")
    @Expose
    private Object canonicalUrl;
    @SerializedName("category_id")
    @Expose
    private Object categoryId;
    /**
     * Boxed Integer, so a missing key stays null; unboxing a null into int throws
     * NullPointerException.
     */
    @SerializedName("cover_pos_x")
    @Expose
    private Integer coverPosX;
    @SerializedName("cover_pos_y")
    @Expose
    private Integer coverPosY;
    @SerializedName("cover_url")
    @Expose
    private String coverUrl;
    @SerializedName("display_style")
    @Expose
    private String displayStyle;
    @SerializedName("full_url")
    @Expose
    private String fullUrl;
    /**
     * Numeric, unlike the String ids in the other model classes; a JSON value such as 12.5 makes
     * Gson fail to parse the object.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This timestamp is left as Object while publishedAt is a String, so the two need different
     * handling when read.
     */
    @SerializedName("modified_at")
    @Expose
    private Object modifiedAt;
    @SerializedName("modified_at_l10n")
    @Expose
    private Object modifiedAtL10n;
    @SerializedName("pinned_index")
    @Expose
    private Object pinnedIndex;
    @SerializedName("published_at")
    @Expose
    private String publishedAt;
    @SerializedName("published_at_l10n")
    @Expose
    private String publishedAtL10n;
    @SerializedName("section_id")
    @Expose
    private Integer sectionId;
    @SerializedName("site_id")
    @Expose
    private Integer siteId;
    @SerializedName("site_pinned_index")
    @Expose
    private Object sitePinnedIndex;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("summary")
    @Expose
    private String summary;
    /**
     * Null when the key is absent, so iterate only after a null check.
     */
    @SerializedName("tags")
    @Expose
    private List<String> tags = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A missing attachments key leaves this null, so a call such as
     * getAttachments().getInstagramItem() needs a guard.
     */
    @SerializedName("attachments")
    @Expose
    private Attachments attachments;
    @SerializedName("author_credit")
    @Expose
    private String authorCredit;
    @SerializedName("photo_credit")
    @Expose
    private Object photoCredit;
    @SerializedName("cta")
    @Expose
    private Object cta;
    @SerializedName("alt_text")
    @Expose
    private Object altText;

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    /**
     * Returns the list held by the field, not a copy, so changes made through it alter this
     * object.
     */
    public List<Object> getAuthorIds() {
        return authorIds;
    }

    public void setAuthorIds(List<Object> authorIds) {
        this.authorIds = authorIds;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Object getCanonicalUrl() {
        return canonicalUrl;
    }

    public void setCanonicalUrl(Object canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Returns the boxed value, possibly null: compare it with equals, or unbox it only after a
     * check.
     */
    public Integer getCoverPosX() {
        return coverPosX;
    }

    public void setCoverPosX(Integer coverPosX) {
        this.coverPosX = coverPosX;
    }

    public Integer getCoverPosY() {
        return coverPosY;
    }

    public void setCoverPosY(Integer coverPosY) {
        this.coverPosY = coverPosY;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Object modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Object getModifiedAtL10n() {
        return modifiedAtL10n;
    }

    public void setModifiedAtL10n(Object modifiedAtL10n) {
        this.modifiedAtL10n = modifiedAtL10n;
    }

    public Object getPinnedIndex() {
        return pinnedIndex;
    }

    public void setPinnedIndex(Object pinnedIndex) {
        this.pinnedIndex = pinnedIndex;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getPublishedAtL10n() {
        return publishedAtL10n;
    }

    public void setPublishedAtL10n(String publishedAtL10n) {
        this.publishedAtL10n = publishedAtL10n;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Object getSitePinnedIndex() {
        return sitePinnedIndex;
    }

    public void setSitePinnedIndex(Object sitePinnedIndex) {
        this.sitePinnedIndex = sitePinnedIndex;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public void setAttachments(Attachments attachments) {
        this.attachments = attachments;
    }

    public String getAuthorCredit() {
        return authorCredit;
    }

    public void setAuthorCredit(String authorCredit) {
        this.authorCredit = authorCredit;
    }

    public Object getPhotoCredit() {
        return photoCredit;
    }

    public void setPhotoCredit(Object photoCredit) {
        this.photoCredit = photoCredit;
    }

    public Object getCta() {
        return cta;
    }

    public void setCta(Object cta) {
        this.cta = cta;
    }

    /**
     * Like the other Object getters, it returns the raw Gson value, which needs a type check
     * before use.
     */
    public Object getAltText() {
        return altText;
    }

    public void setAltText(Object altText) {
        this.altText = altText;
    }

}
