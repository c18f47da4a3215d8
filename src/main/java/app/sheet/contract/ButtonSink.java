package app.sheet.contract;

import com.adventnet.zoho.websheet.model.response.data.CommandSpec;
import java.util.List;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ButtonSink {

    void addCommandSpecs(List<CommandSpec> specs);
}
