package mitavel.doit_sundarbazar_lumjung.Dashboard;

/**
 * One home screen tile: the position ID that decides which screen it opens, its label and its
 * icon.
 */
public class DashboardObject {
    String positionID;
    String name;
    int image;

    public DashboardObject(String positionID, String name, int image) {
        this.positionID = positionID;
        this.name = name;
        this.image = image;
    }

    public String getPositionID() {
        return positionID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
