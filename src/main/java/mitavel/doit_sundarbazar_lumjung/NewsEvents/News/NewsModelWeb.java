package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the news feed. The tag decides which screen lists it; docs and image hold markup
 * with a URL in double quotes, or are empty.
 */
public class NewsModelWeb {
    @SerializedName("Title")
    String title_news;
    @SerializedName("Body")
    String body_news;
    @SerializedName("Tags")
    String tags_news;
    @SerializedName("Docs")
    String docs_news;
    @SerializedName("Image")
    String image_news;

    public String getTitle_news() {
        return title_news;
    }

    public String getBody_news() {
        return body_news;
    }

    public String getTags_news() {
        return tags_news;
    }

    public String getDocs_news() {
        return docs_news;
    }

    public String getImage_news() {
        return image_news;
    }
}
