package onboarding;

/** One page of the onboarding pager: its title, subtitle and picture. */
public class OnBoardPage {

    private final int title;
    private final int subtitle;
    private final int imageResId;

    public OnBoardPage(int title, int subtitle, int imageResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageResId = imageResId;
    }

    public int getTitle() {
        return title;
    }

    public int getSubtitle() {
        return subtitle;
    }

    public int getImageResId() {
        return imageResId;
    }
}
