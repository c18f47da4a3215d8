package com.zoho.sheet.android.data.workbook.range.type.namedRange;

import java.util.ArrayList;

public interface NamedExpression {
    String getExpressionName();
    void setExpressionName(String expressionName);
    Integer getExpressionPostion();
    void setExpressionPos(Integer position);
    String getExpressionStr();
    boolean isConstantExp();
    ArrayList<NameRange> getExpRangesList();
    void removeRangeFromList(NameRange nameRange);
    void updateNameExpression();
    String genNamedExpWithRange(NameRange nr, String oldRangeStr);
    void setAsExpression();
    boolean isNamedRange();
    void setNamedRange(boolean isNamedRange);
}
