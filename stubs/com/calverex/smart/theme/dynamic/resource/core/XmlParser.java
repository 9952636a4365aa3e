// Stand-in for the device-cloud SDK: reads a drawable XML resource into Elements.
package com.calverex.smart.theme.dynamic.resource.core;

import android.content.res.XmlResourceParser;

import com.calverex.smart.theme.dynamic.resource.bean.Element;

import java.util.ArrayDeque;
import java.util.Deque;

public class XmlParser {
    /** Attribute values are kept as compiled strings ("#..", "@id", "?id", "12.0dip"). */
    public static Element parse(XmlResourceParser parser) {
        Deque<Element> stack = new ArrayDeque<>();
        Element root = null;
        try {
            for (int e = parser.next(); e != XmlResourceParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlResourceParser.START_TAG) {
                    Element el = new Element(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        el.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    if (stack.isEmpty()) {
                        root = el;
                    } else {
                        stack.peek().children.add(el);
                    }
                    stack.push(el);
                } else if (e == XmlResourceParser.END_TAG) {
                    stack.pop();
                }
            }
        } catch (Exception ignored) {
            // an unreadable file gives what was read so far
        }
        return root == null ? new Element("") : root;
    }
}
