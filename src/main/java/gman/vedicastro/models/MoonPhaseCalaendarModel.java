/*
 * Holds a moon phase calendar as a list of dated Items. Each Item has one InnerItems block (title,
 * subtitle, percentage, sign and moon images) and one InnerText block (sign, nakshatra, text and
 * highlight fragments). Data therefore nests from the response, to an Item per date, to
 * InnerItems, to InnerText. The InnerItems and InnerText fields are initialised with fresh
 * objects. getModuleArticles, getHighlightText, getInnerItems and getInnerText return their fields
 * directly, while the remaining getters go through BaseModel helpers.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

public class MoonPhaseCalaendarModel {

    @SerializedName("SuccessFlag")
    @Expose
    private String successFlag;
    @SerializedName("Items")
    @Expose
    private List<Item> items = new ArrayList<>();
    @SerializedName("ModuleArticles")
    @Expose
    private List<ModuleArticleItemModel> moduleArticles = new ArrayList<>();

    public List<ModuleArticleItemModel> getModuleArticles() {
        return moduleArticles;
    }

    public String getSuccessFlag() {
        return string(successFlag);
    }

    public List<Item> getItems() {
        return list(items);
    }

    public class InnerText {

        @SerializedName("Sign")
        @Expose
        private String sign;
        @SerializedName("Nakshatra")
        @Expose
        private String nakshatra;
        @SerializedName("Text")
        @Expose
        private String text;
        @SerializedName("HighlightText")
        @Expose
        private List<HighlightText> highlightText = new ArrayList<>();

        public String getText() {
            return string(text);
        }

        /**
         * Returns the raw list, not BaseModel.list as the other list getters here do, so callers
         * get exactly what is stored with no helper applied.
         */
        public List<HighlightText> getHighlightText() {
            return highlightText;
        }

        public String getNakshatra() {
            return string(nakshatra);
        }

        public String getSign() {
            return string(sign);
        }

        public class HighlightText {
            @SerializedName("Text")
            @Expose
            private String text;

            public String getText() {
                return string(text);
            }
        }
    }

    public class InnerItems {

        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("SubTitle")
        @Expose
        private String subTitle;
        /**
         * Percentage arrives as a string, so any arithmetic or progress display must parse it
         * first.
         */
        @SerializedName("Percentage")
        @Expose
        private String percentage;
        @SerializedName("SignImage")
        @Expose
        private String signImage;
        @SerializedName("MoonImage")
        @Expose
        private String moonImage;
        /**
         * Writing new InnerText() inside InnerItems compiles because both are inner classes of
         * MoonPhaseCalaendarModel. The new object shares the enclosing model instance, so moving
         * either class out would need a different way to construct it.
         */
        @SerializedName("InnerText")
        @Expose
        private InnerText innerText = new InnerText();

        public InnerText getInnerText() {
            return innerText;
        }

        public String getTitle() {
            return string(title);
        }

        public String getSubTitle() {
            return string(subTitle);
        }

        public String getSignImage() {
            return string(signImage);
        }

        public String getMoonImage() {
            return string(moonImage);
        }

        public String getPercentage() {
            return string(percentage);
        }
    }

    public class Item {

        @SerializedName("Date")
        @Expose
        private String date;
        /**
         * Uses the same pattern: the initializer builds an InnerItems through the enclosing
         * MoonPhaseCalaendarModel, and getInnerItems returns it without any helper.
         */
        @SerializedName("InnerItems")
        @Expose
        private InnerItems innerItems = new InnerItems();

        public String getDate() {
            return string(date);
        }

        public InnerItems getInnerItems() {
            return innerItems;
        }
    }
}
