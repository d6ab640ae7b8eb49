/*
 * Loads error definitions from XML classpath resources into a map keyed by error id and answers
 * lookups from that map. initialize parses each resource with a DOM parser, unmarshals the tree
 * with JAXB, and hands the result to parseErrorMessages, which copies each entry into the map. The
 * array-taking constructor runs initialize and only then records itself as the static instance
 * returned by getInstance, so a handler built with the no-argument constructor is never published
 * there. Exception code elsewhere reads definitions through that static instance.
 */
package com.syvitia.quickride.taxi.model.exception;

import com.syvitia.quickride.taxi.model.exception.error.ErrorType;
import com.syvitia.quickride.taxi.model.exception.error.ErrorsType;
import com.syvitia.quickride.taxi.model.exception.error.ObjectFactory;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class QuickTaxiErrorHandler
{
    /**
     * Null until the array constructor has run; each later run of that constructor replaces it.
     */
    private static QuickTaxiErrorHandler instance;

    private Map<Integer,com.syvitia.quickride.taxi.model.exception.error.Error> errorDefinitions = new HashMap<Integer,com.syvitia.quickride.taxi.model.exception.error.Error>(500);

    public QuickTaxiErrorHandler() {
        super();
    }

    /**
     * Each resource is handled on its own: a resource that is missing or fails to parse or
     * unmarshal is logged at WARNING and skipped. Only creating the JAXB context or the
     * unmarshaller throws out of this method. Entries already loaded are kept.
     */
    public void initialize(String resourcePaths[]) throws JAXBException {

        JAXBContext jaxbContext = JAXBContext.newInstance(
                ObjectFactory.class );
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

        for (int i = 0; i < resourcePaths.length; i++) {
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

                DocumentBuilder db = dbf.newDocumentBuilder();
                Document errorDoc;
                try (InputStream in = Thread.currentThread().getContextClassLoader().
                        getResourceAsStream(resourcePaths[i])) {
                    errorDoc = db.parse(in);
                }

                // If the unmarshalled root is not a JAXBElement wrapping ErrorsType, this cast or
                // the later getValue throws, and the catch below skips the resource.
                @SuppressWarnings("unchecked")
                JAXBElement<ErrorsType> errors = (JAXBElement<ErrorsType>) unmarshaller.unmarshal(errorDoc);
                parseErrorMessages(errors);
            } catch(Throwable t) {
                /*
                 * To ensure failure of one will not block loading of others
                 */
                Logger.getLogger(QuickTaxiErrorHandler.class.getName()).log(Level.WARNING,
                        "Could not load error definitions from " + resourcePaths[i], t);
            }
        }

    }

    public void parseErrorMessages(JAXBElement<ErrorsType> errors) throws JAXBException {
        ErrorsType errorsType = errors.getValue();
        List<ErrorType> errTypes = errorsType.getComponent().getError();

        for (ErrorType error : errTypes) {
            com.syvitia.quickride.taxi.model.exception.error.Error  err =
                    new com.syvitia.quickride.taxi.model.exception.error.Error(error.getId(),
                            error.getStatusCode(), error.getDeveloperMsg(),
                            error.getUserMsg(), error.getRecoveryMsg());
            // put replaces any earlier entry with the same id, so for an id defined in several
            // resources the last one in the array wins.
            errorDefinitions.put(error.getId(), err);
        }
    }

    public QuickTaxiErrorHandler(String resourcePaths[]) throws JAXBException {
        this.initialize(resourcePaths);
        instance = this;
    }

    public static QuickTaxiErrorHandler getInstance() {
        return instance;
    }

    /**
     * Returns null for an id that no loaded resource defined.
     */
    public com.syvitia.quickride.taxi.model.exception.error.Error getError(int id) {
        com.syvitia.quickride.taxi.model.exception.error.Error error = errorDefinitions.get(id);
        return error;
    }

    /**
     * @return the errorDefinitions
     */
    public Map<Integer, com.syvitia.quickride.taxi.model.exception.error.Error> getErrorDefinitions() {
        return errorDefinitions;
    }

    /**
     * @param errorDefinitions the errorDefinitions to set
     */
    public void setErrorDefinitions(
            Map<Integer, com.syvitia.quickride.taxi.model.exception.error.Error> errorDefinitions) {
        // Replaces the map as a whole; later lookups and parseErrorMessages use the new map.
        this.errorDefinitions = errorDefinitions;
    }
}
