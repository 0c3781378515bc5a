// Stand-in of the host (Minecraft 1.21.1): the kind of an advancement, with the words its announcement uses.
package net.minecraft.advancements;

public enum AdvancementType {
    CHALLENGE("has completed the challenge");

    private final String announcement;

    AdvancementType(String announcement) {
        this.announcement = announcement;
    }

    public String announcement() {
        return announcement;
    }
}
