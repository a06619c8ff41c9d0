// Stand-in for the cocos2d-android engine, which no registry serves: it reads the frames of a
// cocos2d sprite sheet .plist (format 1 or 2: each frame's "frame" rectangle in the image named
// by the metadata's textureFileName, or else by the .plist's own base name).
package org.cocos2d.nodes;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.cocos2d.types.CGRect;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CCSpriteFrameCache {
    private static CCSpriteFrameCache instance;
    private final HashMap<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();

    public static CCSpriteFrameCache sharedSpriteFrameCache() {
        if (instance == null) {
            instance = new CCSpriteFrameCache();
        }
        return instance;
    }

    public void addSpriteFrames(String plist) {
        Element root;
        try (InputStream in = CCDirector.sharedDirector().getContext().getAssets().open(plist)) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new RuntimeException("Cannot read the sprite sheet " + plist, e);
        }
        Element top = elements(root).get(0);
        String texture = plist.replaceAll("\\.plist$", ".png");
        Element metadata = valueOf(top, "metadata");
        if (metadata != null && valueOf(metadata, "textureFileName") != null) {
            texture = valueOf(metadata, "textureFileName").getTextContent();
        }
        ArrayList<Element> entries = elements(valueOf(top, "frames"));
        for (int i = 0; i + 1 < entries.size(); i += 2) {
            String[] n = valueOf(entries.get(i + 1), "frame").getTextContent().replaceAll("[{} ]", "").split(",");
            frames.put(entries.get(i).getTextContent(), new CCSpriteFrame(texture, CGRect.make(Float.parseFloat(n[0]),
                    Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]))));
        }
    }

    public CCSpriteFrame spriteFrameByName(String name) {
        return frames.get(name);
    }

    /** The element that follows the key of that name in a plist dict. */
    private static Element valueOf(Element dict, String key) {
        ArrayList<Element> entries = elements(dict);
        for (int i = 0; i + 1 < entries.size(); i += 2) {
            if (entries.get(i).getTextContent().equals(key)) {
                return entries.get(i + 1);
            }
        }
        return null;
    }

    private static ArrayList<Element> elements(Element parent) {
        ArrayList<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
