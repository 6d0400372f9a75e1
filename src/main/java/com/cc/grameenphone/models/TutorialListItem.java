/*
 * Describes one tutorial by link, type, company code and category code, with accessors that store
 * values unchanged. getYouTubeId runs a lookbehind regex over tutorialLink and returns the first
 * match, or an empty string when nothing matches.
 */
package com.cc.grameenphone.models;

import com.cc.grameenphone.common.models.AudModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TutorialListItem extends AudModel {

    public String tutorialLink;

    public String companyCode;

    public String tutorialType;

    public String categoryCode;

    public void setTutorialLink(String tutorialLink){

        this.tutorialLink = tutorialLink;
    }

    public String getTutorialLink(){

        return tutorialLink;
    }

    public void setCompanyCode(String companyCode){
        this.companyCode = companyCode;
    }

    public String getCompanyCode(){
        return companyCode;
    }

    public void setTutorialType(String tutorialType){

        this.tutorialType = tutorialType;
    }

    public String getTutorialType(){
        return tutorialType;
    }

    public void setCategoryCode(String categoryCode){
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode(){
        return categoryCode;
    }

    public String getYouTubeId(){
        // Video id follows one of the known YouTube URL prefixes
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        // For a link ending in watch?v=abc123&t=5, the lookbehind anchors after watch?v=, and the
        // class [^#&?] stops at &, giving abc123.
        Pattern compiledPattern = Pattern.compile(pattern);
        // tutorialLink must be non-null, because Pattern.matcher throws NullPointerException on
        // null input.
        Matcher matcher = compiledPattern.matcher(tutorialLink);

        // find takes the earliest match in the link; a prefix directly followed by ?, & or #
        // yields an empty match rather than no match.
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

    @Override
    public String toString(){
        return 
            "TutorialListItem{" +
            "tutorialLink = '" + tutorialLink + '\'' +
            ",companyCode = '" + companyCode + '\'' +
            ",tutorialType = '" + tutorialType + '\'' +
            ",categoryCode = '" + categoryCode + '\'' +
            "}";
        }
}
