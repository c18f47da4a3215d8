/*
 * Holds one relationship entry: its id, the raw target string, an external flag and the resolved
 * target part, which may be null. getTargetFile throws rather than return null, reporting the
 * target string with an external-source cause, while getTargetPartType yields null for the same
 * case.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

class Relationship2
{
    private String targetString;
    private boolean external;
    private String id;
    private XlsxPart targetFile;

    Relationship2(String id, XlsxPart relTargetFile, String targetString, boolean external)
    {
        this.targetString = targetString;
        this.id = id;
        this.targetFile = relTargetFile;
        this.external = external;
    }

    String getId()
    {
        return id;
    }

    XlsxPart getTargetFile() throws XLSXException
    {
        if (targetFile == null)
        {
            XLSXException xlsxException = new XLSXException();
            xlsxException.setIdentity( new XLSXException.Identity(XLSXException.Identity.TYPE.TARGET_PATH, targetString));
            xlsxException.setCauseType(XLSXException.CAUSETYPE.EXTERNAL_SOURCE);
            throw xlsxException;
        }
        return targetFile;
    }

    String getTargetString()
    {
        return targetString;
    }

    /**
     * Unlike getTargetFile, this does not throw when the target is unresolved.
     */
    String getTargetPartType()
    {
        return targetFile != null ? targetFile.getPartType() : null;
    }

    boolean isExternal()
    {
        return external;
    }

    @Override
    public String toString()
    {
        return "id :" + id + ";target-filename :" + targetFile + ";targetstring :" + targetString;
    }
}
