/*
 * Pulls a YouTube video id out of a link from group 5 of the link parser's pattern. It returns an
 * empty string when the link does not match.
 */
package app.ixrilia;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;

public final class YoutubeIdExtractor implements Callable<String> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String link;

    public YoutubeIdExtractor(IxriLiaFeature.IxriLiaActionHandler owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final String call() {
        String youtubeId;
        try {
            Matcher matcher = owner.youtubeVideoLinkParser.pattern.matcher(link);
            // find matches anywhere in the link. A failed match or a null group 5 raises an
            // exception that is caught below, so the call never returns null.
            if (matcher.find()) {
                youtubeId = matcher.group(5);
            } else {
                youtubeId = null;
            }
            if (youtubeId == null) {
                throw new IllegalArgumentException("Invalid videoLink:" + link);
            }
        } catch (IllegalArgumentException e) {
            // Not a YouTube link
            youtubeId = "";
        }
        return youtubeId;
    }
}
