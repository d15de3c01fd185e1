package com.dorderio.android.data.model;

import java.util.List;

/*
    The avatar is available in several sizes, listed in transforms (e.g. 100, 200, 300, 400).
    A sized variant is addressed by inserting "-<size>" before the file extension of the original url:

        url: https://images.example/avatar.png
        transforms: 100, 200, ...

        https://images.example/avatar-200.png for example

    getBestQualityUrl builds the url for the highest listed transform.
 */

public class Avatar
{
    private List<Integer> transforms;
    private String url;

    /**
     * Splits at the last dot anywhere in the url, so the size lands before it only when the url
     * ends in an extension. url must be non-null.
     */
    public String getBestQualityUrl() {
        String newUrl = "";
        String[] chunks = url.split("\\.(?=[^\\.]+$)");
        // With no dot at all the result is an empty string, not the plain url.
        if (chunks.length > 1) {
            // Starting at 0 means an empty transforms list yields "-0". For example, transforms
            // 100 and 400 turn avatar.png into avatar-400.png.
            int bestQuality = 0;
            for (Integer transform : transforms)
                if (transform > bestQuality)
                    bestQuality = transform;
            newUrl = chunks[0] + "-" + bestQuality + "." + chunks[1];
        }
        return newUrl;
    }

    public List<Integer> getTransforms()
    {
        return transforms;
    }

    public String getUrl()
    {
        return url;
    }

    public void setTransforms(List<Integer> transforms)
    {
        this.transforms = transforms;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
