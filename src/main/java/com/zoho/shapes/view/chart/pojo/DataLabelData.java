package com.zoho.shapes.view.chart.pojo;

import Show.Fields;

import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.TextBodyProtos;

/**
 * The text of a data label, where it sits against its point, and its box's properties.
 */
public class DataLabelData {
    private final TextBodyProtos.TextBody textBody;
    private final Fields.ChartField.DataLabelPosition dataLabelPosition;
    private final PropertiesProtos.Properties props;

    public DataLabelData(TextBodyProtos.TextBody textBody, Fields.ChartField.DataLabelPosition dataLabelPosition, PropertiesProtos.Properties props) {
        this.textBody = textBody;
        this.dataLabelPosition = dataLabelPosition;
        this.props = props;
    }

    public TextBodyProtos.TextBody getTextBody() {
        return textBody;
    }

    public Fields.ChartField.DataLabelPosition getDataLabelPosition() {
        return dataLabelPosition;
    }

    public PropertiesProtos.Properties getProps() {
        return props;
    }
}
