/*
 * Holds one color theme as a palette that maps each of ten color roles to a map of shade strings,
 * which ThemeShades.getShades builds from a single base hex color. The constructor fills every
 * role from its arguments, apart from the first background and text roles, which are fixed. clone
 * gives a palette that can be edited without touching the source theme.
 */
package com.adventnet.zoho.websheet.model.theme;

import java.util.HashMap;

public class Theme implements Cloneable
{
    public ThemeContainer.Name name;
    /**
     * Keyed by role, then by shade; package-private, so classes in this package can read or edit
     * it directly.
     */
    HashMap<Colors,HashMap<Shades,String>> palette=new HashMap<Colors,HashMap<Shades,String>>();
    
    public Theme(ThemeContainer.Name name,String background2,String text2,String accent1,String accent2,String accent3,String accent4,String accent5,String accent6 )
    {
        this.name=name;
        
        // Background 1 is always white and text 1 always black, whatever the arguments, so only
        // the other eight roles differ between themes.
        palette.put(Colors.BACKGROUND1,ThemeShades.getShades("#FFFFFF"));
        palette.put(Colors.TEXT1,ThemeShades.getShades("#000000"));
        palette.put(Colors.BACKGROUND2,ThemeShades.getShades(background2));
        palette.put(Colors.TEXT2,ThemeShades.getShades(text2));

        palette.put(Colors.ACCENT1,ThemeShades.getShades(accent1));
        palette.put(Colors.ACCENT2,ThemeShades.getShades(accent2));
        palette.put(Colors.ACCENT3,ThemeShades.getShades(accent3));
        palette.put(Colors.ACCENT4,ThemeShades.getShades(accent4));
        palette.put(Colors.ACCENT5,ThemeShades.getShades(accent5));
        palette.put(Colors.ACCENT6,ThemeShades.getShades(accent6));
    }
     public enum Colors
    {
        BACKGROUND1,
        TEXT1,
        BACKGROUND2,
        TEXT2,
        ACCENT1,
        ACCENT2,
        ACCENT3,
        ACCENT4,
        ACCENT5,
        ACCENT6
    }
     public enum Shades
    {
        PRICOLOR,
        LIGHT80,
        LIGHT60,
        LIGHT40,
        DARK25,
        DARK50
    }
     
     @Override
    public Theme clone()
    {
        try
        {
            Theme cloned=(Theme)super.clone();
            if(this.palette!=null)
            {
                  // super.clone would leave both themes sharing one map, so the outer map and each
                  // inner shade map are copied; the shade strings themselves are shared.
                  cloned.palette=new HashMap<>();
                  for(Colors c:palette.keySet())
                  {
                    HashMap<Shades,String> shades=new HashMap<>(palette.get(c));
                    cloned.palette.put(c,  shades);
                    
                  }
            }
            return cloned;
        }
        catch(Exception e)
        {
            // On any failure the stack trace is printed and null is returned, so a caller gets no
            // exception.
            e.printStackTrace();
            return null;
        }
    }
}
